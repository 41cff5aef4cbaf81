package com.zenvitec.adhours.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;

import com.zenvitec.adhours.common.BilliMigrationManager;
import com.zenvitec.adhours.common.BilliPostman;
import com.zenvitec.adhours.common.BuzzNotificationBuilder;
import com.zenvitec.adhours.common.BuzzAdBenefitController;
import com.zenvitec.adhours.common.LocationManager;
import com.zenvitec.adhours.common.ReferrerManager;
import com.zenvitec.adhours.common.User;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.tracker.BilliTracker;
import com.zenvitec.adhours.common.util.AdidLoader;
import com.zenvitec.adhours.common.util.DeviceInfo;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.lockscreen.activity.LockActivity;
import com.zenvitec.adhours.lockscreen.weather.KoreaWeatherManager;
import com.zenvitec.adhours.lockscreen.weather.WeatherManager;
import com.zenvitec.adhours.splash.SplashActivity;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.lib.mutator.BuzzScreenInitializer;
import com.zenvitec.sdk.ZenvitecSdk;

import dagger.hilt.android.HiltAndroidApp;

import javax.inject.Inject;

/**
 * The application: holds the app-wide helpers that screens reach through it (client, device info,
 * location, advertising id, weather) and starts the lock screen SDK, the SDK options, the preference migration, the
 * install-referrer read and the ping when the process starts.
 */
@HiltAndroidApp
public class BilliApp extends Hilt_BilliApp {
    /** The lock screen SDK's app key (the one the push listener hands on) and its unit. */
    private static final String BUZZSCREEN_APP_KEY = "100000043";
    private static final String BUZZSCREEN_UNIT_ID = "100000044";

    @Inject BilliPreference billiPreference;
    @Inject public BilliTracker tracker;
    @Inject public User user;
    @Inject BuzzAdBenefitController buzzAdBenefitController;

    public BilliClient client;
    public DeviceInfo deviceInfo;
    public LocationManager locationManager;
    public AdidLoader adidLoader;
    public WeatherManager weather;

    private boolean processingFcmToken = false;

    @Override
    public void onCreate() {
        super.onCreate();
        client = new BilliClient(this, billiPreference);
        deviceInfo = new DeviceInfo(this, billiPreference);
        locationManager = new LocationManager(this, billiPreference);
        adidLoader = new AdidLoader(this, billiPreference);
        weather = new KoreaWeatherManager(this, billiPreference);

        try {
            BuzzScreenInitializer.init(BUZZSCREEN_APP_KEY, BUZZSCREEN_UNIT_ID, this, LockActivity.class,
                    R.drawable.image_on_fail, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // The locker service runs in the foreground under the app's own ongoing notification.
        BuzzLocker.getInstance().setServiceNotification(new BuzzLocker.ServiceNotificationInterface() {
            @Override
            public Notification build() {
                return new BuzzNotificationBuilder(BilliApp.this)
                        .setTitle(getString(R.string.app_name))
                        .setSmallIcon(R.drawable.ic_notification)
                        .setNavigationClickAction(PendingIntent.getActivity(BilliApp.this, 0,
                                new Intent(BilliApp.this, SplashActivity.class), PendingIntent.FLAG_IMMUTABLE))
                        .build();
            }

            @Override
            public boolean isShowAlways() {
                return true;
            }
        });
        buzzAdBenefitController.setBuzzAdBenefitOptions();
        new BilliMigrationManager(this, billiPreference).migrate();
        new ReferrerManager(this, billiPreference).loadReferrerIfNeeded();
        new BilliPostman(this, billiPreference).sendPing();
    }

    public BilliClient getClient() {
        return client;
    }

    public boolean isProcessingFcmToken() {
        return processingFcmToken;
    }

    public void setProcessingFcmToken(boolean processingFcmToken) {
        this.processingFcmToken = processingFcmToken;
    }

    /**
     * Hands the signed-in user to the lock screen SDK.
     */
    public void setBSUserProfile() {
        BuzzScreen.getInstance().getUserProfile().setUserId(billiPreference.getUserId());
        user.loginAdSdk();
    }

    /**
     * Turns the lock screen on for the signed-in user and reports when it is ready.
     */
    public void activateLock(BuzzScreen.OnReadyListener listener) {
        setBSUserProfile();
        BuzzScreen.getInstance().activate(listener);
        billiPreference.enableLock(true);
    }

    /**
     * The server rejected the login token: remember it, so the next screen logs out.
     */
    public void handleInvalidLoginToken() {
        billiPreference.setLoginTokenInvalid(true);
    }

    /**
     * Logs the user out: the lock screen goes off and the stored user data goes.
     */
    public void clearDataForLogout() {
        BuzzScreen.getInstance().deactivate();
        ZenvitecSdk.logout();
        billiPreference.clearUserInfo();
    }
}
