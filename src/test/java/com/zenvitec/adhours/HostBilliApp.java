package com.zenvitec.adhours;

import android.content.pm.ProviderInfo;

import androidx.startup.InitializationProvider;

import com.google.firebase.provider.FirebaseInitProvider;

import com.zenvitec.adhours.app.BilliApp;

/**
 * BilliApp as a device starts it: the manifest's providers (Firebase's, then the start-up one:
 * WorkManager, process lifecycle, ...) run before Application.onCreate. Robolectric installs manifest providers only
 * after onCreate (robolectric/robolectric#8461), so this host does it first. Set for every test
 * in robolectric.properties. A device also starts each app in a new process, while Robolectric
 * keeps static fields from test to test: the lock-screen SDK's singletons, which hold the
 * application they were made with, are dropped first.
 */
public class HostBilliApp extends BilliApp {
    @Override
    public void onCreate() {
        for (Class<?> singleton : new Class<?>[] {com.zenvitec.buzzscreen.sdk.BuzzScreen.class,
                com.zenvitec.locker.BuzzLocker.class, com.zenvitec.buzzscreen.sdk.feed.utils.CampaignUtil.class}) {
            try {
                java.lang.reflect.Field instance = singleton.getDeclaredField("instance");
                instance.setAccessible(true);
                instance.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        ProviderInfo firebase = new ProviderInfo();
        firebase.authority = getPackageName() + ".firebaseinitprovider";
        new FirebaseInitProvider().attachInfo(this, firebase);
        ProviderInfo startup = new ProviderInfo();
        startup.authority = getPackageName() + ".androidx-startup";
        new InitializationProvider().attachInfo(this, startup);
        super.onCreate();
    }
}
