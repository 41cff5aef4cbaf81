package com.zenvitec.adhours;

import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import com.google.firebase.provider.FirebaseInitProvider;
import com.squareup.picasso.PicassoProvider;

import com.zenvitec.adhours.app.BilliApp;

/**
 * BilliApp as a device starts it: the manifest's providers (Firebase's, the start-up one:
 * WorkManager, process lifecycle, ..., and Picasso's) run before Application.onCreate. Robolectric installs manifest providers only
 * after onCreate (robolectric/robolectric#8461), so this host does it first. Set for every test
 * in robolectric.properties. A device also starts each app in a new process, while Robolectric
 * keeps static fields from test to test: the singletons that hold the application (or its
 * preferences) they were made with (the lock-screen SDK's, the ad SDK's, the cash button's, the app's Retrofit, Picasso's) are dropped first,
 * and so is the default event bus, whose subscribers (earlier tests' screens, never stopped) would
 * otherwise answer this test's events with their own apps' stale logins.
 */
public class HostBilliApp extends BilliApp {
    @Override
    public void onCreate() {
        drop(com.zenvitec.buzzscreen.sdk.BuzzScreen.class, "instance");
        drop(com.zenvitec.locker.BuzzLocker.class, "instance");
        drop(com.zenvitec.buzzscreen.sdk.feed.utils.CampaignUtil.class, "instance");
        drop(com.zenvitec.adhours.common.network.BilliRetrofitClient.class, "retrofit");
        drop(com.zenvitec.buzzad.benefit.BuzzBenefitInternal.class, "instance");
        drop(com.zenvitec.buzzad.benefit.BuzzAdBenefitBase.class, "initializedInstance");
        drop(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        drop(com.squareup.picasso.Picasso.class, "singleton");
        drop(com.zenvitec.feature.cashbutton.BuzzCashButton.class, "buzzCashButton");
        com.zenvitec.feature.cashbutton.internal.zenrovel.CashButtonServiceImpl.Companion.setInitialized(false);
        release(com.zenvitec.feature.cashbutton.BuzzCashButton.class, "initializationMutex");
        release(com.zenrovel.pointhome.statehelper.PointHomeDataValidate.class, "mutex");
        ProviderInfo firebase = new ProviderInfo();
        firebase.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, firebase);
        ProviderInfo startup = new ProviderInfo();
        startup.authority = getPackageName() + ".androidx-startup";
        new InitializationProvider().attachInfo(this, startup);
        ProviderInfo picasso = new ProviderInfo();
        picasso.authority = getPackageName() + ".com.squareup.picasso";
        new PicassoProvider().attachInfo(this, picasso);
        super.onCreate();
    }

    /** A lock that an earlier test's coroutine took and, its looper reset, never gives back. */
    private static void release(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field lock = owner.getDeclaredField(field);
            lock.setAccessible(true);
            kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) lock.get(null);
            if (mutex.isLocked()) {
                mutex.unlock(null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void drop(Class<?> owner, String field) {
        try {
            java.lang.reflect.Field singleton = owner.getDeclaredField(field);
            singleton.setAccessible(true);
            singleton.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
