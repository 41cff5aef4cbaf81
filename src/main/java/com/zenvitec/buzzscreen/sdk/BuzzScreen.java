package com.zenvitec.buzzscreen.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;

import com.zenvitec.buzzcore.utils.TimeUtils;
import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsConfig;
import com.zenvitec.buzzlib.eventbus.EventBus;
import com.zenvitec.buzzscreen.sdk.battery.BatteryGuideManager;
import com.zenvitec.buzzscreen.sdk.cashbutton.BuzzCashButtonConfig;
import com.zenvitec.buzzscreen.sdk.cashbutton.BuzzCashButtonServiceFactory;
import com.zenvitec.buzzscreen.sdk.di.BuzzScreenComponent;
import com.zenvitec.buzzscreen.sdk.di.DaggerBuzzScreenComponent;
import com.zenvitec.buzzscreen.sdk.image.BuzzScreenImageLoader;
import com.zenvitec.buzzscreen.sdk.model.conversion.ConversionTracker;
import com.zenvitec.buzzscreen.sdk.model.eventbus.ActivationEventBus;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionCompleteEvent;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionDummyActivity;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionHelper;
import com.zenvitec.buzzscreen.sdk.permission.notification.PostNotificationPermissionHelper;
import com.zenvitec.buzzscreen.sdk.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.feed.utils.CampaignUtil;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import overlay.OverlayPermission;
import com.zenvitec.buzzscreen.sdk.network.BIFamiliesPolicyNetworkBlocker;
import com.zenvitec.buzzscreen.sdk.tracker.BuzzScreenBI;
import com.zenvitec.buzzscreen.sdk.tracker.FeedEventTracker;
import com.zenvitec.buzzscreen.sdk.tracker.HeadlineNewsEventTracker;
import com.zenvitec.buzzscreen.sdk.tracker.LockerEventTracker;
import com.zenvitec.buzzscreen.sdk.tutorial.InteractiveGuideConfig;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerInteractiveGuidePreferenceHelper;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerWrapper;
import com.zenvitec.locker.BuzzLocker;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Retrofit;

/**
 * The lock-screen SDK's entry point. The host app calls {@link #init} once from its application
 * class, {@link #launch()} from its first screen, and {@link #activate()} / {@link #deactivate()}
 * when the user switches the lock screen on or off. The state lives in the SDK's
 * {@link PreferenceStore} under "enabled" and "snooze_to", the keys that
 * {@link BuzzScreenContentProvider} reports.
 */
public class BuzzScreen {
    public static final int VERSION_1 = 1;
    public static final int VERSION_2 = 2;

    /** The SDK version that the last successful init call ran with. */
    static final String KEY_INIT_VERSION = "init_sdk_version";
    static final String KEY_ENABLED = "enabled";
    static final String KEY_SNOOZE_TO = "snooze_to";
    static final String KEY_SECURITY_ENABLED = "security_enabled";
    static final String KEY_SECURITY_TYPE = "security_type";
    static final String SDK_NAME = "BuzzScreen";

    public enum PrivacyPolicy {
        NONE,
        GDPR
    }

    public enum PointType {
        UNLOCK,
        LANDING
    }

    public enum SecurityType {
        NONE,
        PATTERN,
        PINCODE
    }

    public interface OnPointListener {
        void onSuccess(PointType type, int points);

        void onFail(PointType type);
    }

    public interface OnActivationListener {
        void onActivated();

        void onDeactivated();
    }

    public interface OverlayPermissionListener {
        void onGranted();

        void onFailed(Throwable throwable);
    }

    public interface OnReadyListener {
        void onReady();
    }

    public interface OnConsentRevokeListener {
        void onConsentRevoked();

        void onCancelledByUser();
    }

    private static BuzzScreen instance;

    // Filled by BuzzScreen_MembersInjector.
    AdvertisingIdManager advertisingIdManager;
    PrivacyManager privacyManager;
    PrivacyPreferenceStore privacyPreferenceStore;
    PostNotificationPermissionHelper postNotificationPermissionHelper;
    UserProfile userProfile;
    Retrofit retrofit;
    ActivationEventBus activationEventBus;
    PreferenceStore preferenceStore;
    ConversionTracker conversionTracker;
    BuzzBannerWrapper buzzBannerWrapper;

    private Context context;
    private String appKey;
    private String unitId;
    private PrivacyPolicy privacyPolicy = PrivacyPolicy.NONE;
    private boolean familiesPolicyModeEnabled;
    private BuzzScreenComponent component;
    private OnPointListener pointListener;
    private InteractiveGuideConfig interactiveGuideConfig;
    private String settingsPageDisplayRatio;
    private boolean preventDeactivating;
    private final List<OnReadyListener> readyListeners = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BuzzLockView buzzLockView;
    private BuzzScreenImageLoader imageLoader;

    /**
     * What the locker reads of this SDK's state: it runs while the lock screen is activated and
     * stays hidden while snoozed; videos play on Wi-Fi and the locker has no time limit.
     */
    private final BuzzLocker.ConfigInterface lockerConfig = new BuzzLocker.ConfigInterface() {
        @Override
        public boolean isEnabled() {
            return isActivated();
        }

        @Override
        public boolean isHidden() {
            return isSnoozed();
        }

        @Override
        public BuzzLocker.AutoplayType getAutoplayType() {
            return BuzzLocker.AutoplayType.ON_WIFI;
        }

        @Override
        public int finishInSec() {
            return 0;
        }
    };

    public static synchronized BuzzScreen getInstance() {
        if (instance == null) {
            instance = new BuzzScreen();
        }
        return instance;
    }

    /**
     * Builds the SDK's object graph and the locker. A second call only updates the locker's
     * activity class and image, as BuzzLocker.init does.
     */
    public static void init(String appKey, String unitId, Context context, Class lockerActivityClass,
                            int imageResourceIdOnFail, PrivacyPolicy privacyPolicy, boolean familiesPolicyMode) {
        BuzzScreen buzzScreen = getInstance();
        Context appContext = context.getApplicationContext();
        buzzScreen.context = appContext;
        buzzScreen.appKey = appKey;
        buzzScreen.unitId = unitId;
        buzzScreen.privacyPolicy = privacyPolicy;
        buzzScreen.familiesPolicyModeEnabled = familiesPolicyMode;
        if (buzzScreen.component == null) {
            buzzScreen.component = DaggerBuzzScreenComponent.factory().create(appContext, appKey, unitId, SDK_NAME);
            buzzScreen.component.inject(buzzScreen);
            CampaignUtil.init(appContext, buzzScreen.privacyPreferenceStore);
            BuzzScreenBI.init(appContext, appKey, new BIFamiliesPolicyNetworkBlocker(
                    new IsRestrictedByFamiliesPolicyUseCase(buzzScreen)), buzzScreen.retrofit);
            new BuzzCashButtonServiceFactory().build().initializeWithRetry(new BuzzCashButtonConfig((Application) appContext));
        }
        BuzzLocker.init(appContext, lockerActivityClass, imageResourceIdOnFail, buzzScreen.component,
                new IsRestrictedByFamiliesPolicyUseCase(buzzScreen));
        BuzzLocker.getInstance().setLockerServiceClass(LockerService.class);
        BuzzLocker.getInstance().setConfig(buzzScreen.lockerConfig);
        BuzzLocker.getInstance().getLockScreenProvider().init(unitId);
        LockerEventTracker.init(unitId);
        FeedEventTracker.init(unitId);
        HeadlineNewsEventTracker.INSTANCE.init(unitId);
    }

    /**
     * Called from the host's first screen: refreshes the advertising id, registers the device with
     * the server when it has no device id yet (or the SDK was updated since), and restarts the
     * locker when the user left it on.
     */
    public void launch() {
        advertisingIdManager.loadInfo(null);
        if (userProfile.getUserDeviceId() == 0 || needInitForUpdate()) {
            callInit(null);
        }
        BuzzLocker.getInstance().launch();
        if (isActivated()) {
            BuzzLocker.getInstance().getLockScreenProvider().getConfigPeriodicScheduler().start(context);
        }
    }

    /**
     * Registers the device (init call); the device id of the answer goes into the profile. A new
     * device id forces the next pull, as the pool holds no campaigns allocated to it.
     */
    public void callInit(final ResponseListener listener) {
        BuzzLocker.getInstance().getLockScreenProvider().getInitializeDeviceUseCase().executeAsync(
                device -> {
                    if (device.getId() != userProfile.getUserDeviceId()) {
                        userProfile.setForceAllocationPullEnabled(true);
                    }
                    userProfile.setUserDeviceId(device.getId());
                    preferenceStore.putInt(KEY_INIT_VERSION, VERSION_2);
                    if (listener != null) {
                        mainHandler.post(listener::onSuccess);
                    }
                    return kotlin.Unit.INSTANCE;
                },
                throwable -> {
                    if (listener != null) {
                        mainHandler.post(listener::onFail);
                    }
                    return kotlin.Unit.INSTANCE;
                });
    }

    public boolean needInitForUpdate() {
        return preferenceStore.getInt(KEY_INIT_VERSION, 0) != VERSION_2;
    }

    public void activate() {
        if (isRestrictedByFamiliesPolicy()) {
            return;
        }
        preferenceStore.putBoolean(KEY_ENABLED, true);
        preferenceStore.putInt(KEY_SNOOZE_TO, 0);
        BuzzLocker.getInstance().start();
        BuzzLocker.getInstance().getLockScreenProvider().getConfigPeriodicScheduler().start(context);
        activationEventBus.updateActivationStatus(true);
    }

    /**
     * Activates and calls the listener once the first campaign allocation has completed; at once
     * while the lock screen has yet to obtain consent, which comes before any allocation.
     */
    public void activate(OnReadyListener listener) {
        synchronized (readyListeners) {
            readyListeners.add(listener);
        }
        activate();
        if (privacyPreferenceStore.isConsentRequired()) {
            onAllocationCompleted();
        } else if (userProfile.getUserDeviceId() == 0) {
            onObtainConsent();
        } else {
            BuzzLocker.getInstance().pullCampaigns();
        }
    }

    public void deactivate() {
        preferenceStore.putBoolean(KEY_ENABLED, false);
        BuzzLocker.getInstance().stop();
        BuzzLocker.getInstance().getLockScreenProvider().getConfigPeriodicScheduler().stop(context);
        activationEventBus.updateActivationStatus(false);
    }

    /** Stops the locker now; it stays enabled, so it comes back with the next boot or launch. */
    public void deactivateUntilReboot() {
        BuzzLocker.getInstance().stop();
    }

    /** Keeps the lock screen from showing for the given seconds. */
    public void snooze(int seconds) {
        preferenceStore.putInt(KEY_SNOOZE_TO, TimeUtils.getCurrentTimestamp() + seconds);
    }

    public boolean isSnoozed() {
        return TimeUtils.getCurrentTimestamp() < preferenceStore.getInt(KEY_SNOOZE_TO, 0);
    }

    public boolean isActivated() {
        return preferenceStore != null && preferenceStore.getBoolean(KEY_ENABLED, false);
    }

    public void showLockScreen() {
        BuzzLocker.getInstance().showLocker(true);
    }

    /** Called by the campaign pool after each allocation; hands the news to waiting listeners. */
    public void onAllocationCompleted() {
        final List<OnReadyListener> listeners;
        synchronized (readyListeners) {
            listeners = new ArrayList<>(readyListeners);
            readyListeners.clear();
        }
        for (final OnReadyListener listener : listeners) {
            mainHandler.post(listener::onReady);
        }
    }

    /** Once consent is obtained or not needed, the device registers, then the locker pulls campaigns. */
    public void onObtainConsent() {
        callInit(new ResponseListener() {
            @Override
            public void onSuccess() {
                BuzzLocker.getInstance().pullCampaigns();
            }

            @Override
            public void onFail() {
                onAllocationCompleted();
            }
        });
    }

    /**
     * Shows the overlay permission guide when the app may not draw over other apps. Returns
     * whether the guide was shown; the listener hears how it ended, after the notification
     * permission was asked on a grant.
     */
    public boolean showOverlayPermissionGuideDialogIfNeeded(final OverlayPermissionListener listener) {
        if (!new OverlayPermissionHelper(context).needOverlayPermission()) {
            return false;
        }
        final EventBus.EventSubscription[] subscription = new EventBus.EventSubscription[1];
        subscription[0] = EventBus.INSTANCE.register(OverlayPermissionCompleteEvent.class, event -> {
            subscription[0].cancel();
            if (event.isGrant()) {
                // As the pop does on an overlay grant, the notification permission is asked next
                // (once; the locker's service shows a notification).
                postNotificationPermissionHelper.requestPostNotificationPermissionIfNeeded(listener::onGranted);
            } else {
                listener.onFailed(new IllegalStateException("Overlay permission not granted"));
            }
        });
        context.startActivity(OverlayPermissionDummyActivity.getIntent(context, true));
        return true;
    }

    public boolean shouldIgnoreBatteryOptimizations(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && !pm.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public void openBatterySettingsWithOverlay(Activity activity, Class<?> toClass, BatteryGuideManager.TriggerType triggerType) {
        new BatteryGuideManager().openBatterySettingsWithOverlay(activity, toClass, triggerType);
    }

    public boolean isRestrictedByFamiliesPolicy() {
        return new IsRestrictedByFamiliesPolicyUseCase(this).invoke();
    }

    public boolean isFamiliesPolicyModeEnabled() {
        return familiesPolicyModeEnabled;
    }

    public boolean isSecurityEnabled() {
        return preferenceStore.getBoolean(KEY_SECURITY_ENABLED, false);
    }

    public SecurityType getSecurityType() {
        return SecurityType.valueOf(preferenceStore.getString(KEY_SECURITY_TYPE, SecurityType.NONE.name()));
    }

    public boolean isPreventDeactivating() {
        return preventDeactivating;
    }

    public void setPreventDeactivating(boolean preventDeactivating) {
        this.preventDeactivating = preventDeactivating;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getUnitId() {
        return unitId;
    }

    public PrivacyPolicy getPrivacyPolicy() {
        return privacyPolicy;
    }

    public Context getContext() {
        return context;
    }

    public BuzzScreenComponent getComponent() {
        return component;
    }

    public PreferenceStore getPreferenceStore() {
        return preferenceStore;
    }

    public UserProfile getUserProfile() {
        return userProfile;
    }

    public AdvertisingIdManager getAdvertisingIdManager() {
        return advertisingIdManager;
    }

    public ConversionTracker getConversionTracker() {
        return conversionTracker;
    }

    public OnPointListener getPointListener() {
        return pointListener;
    }

    public void setOnPointListener(OnPointListener pointListener) {
        this.pointListener = pointListener;
    }

    public InteractiveGuideConfig getInteractiveGuideConfig() {
        return interactiveGuideConfig;
    }

    /** Keeps the guide's settings; the lock screen's guide reads them from the preference helper. */
    public void setInteractiveGuideConfig(InteractiveGuideConfig interactiveGuideConfig) {
        this.interactiveGuideConfig = interactiveGuideConfig;
        new LockerInteractiveGuidePreferenceHelper(preferenceStore).setConfig(interactiveGuideConfig);
    }

    public String getSettingsPageDisplayRatio() {
        return settingsPageDisplayRatio;
    }

    public void setSettingsPageDisplayRatio(String settingsPageDisplayRatio) {
        this.settingsPageDisplayRatio = settingsPageDisplayRatio;
    }

    /** Null while the host set no default banner config: the lock screen then shows no banner. */
    public BuzzBannerConfig getDefaultBuzzBannerConfig() {
        return buzzBannerWrapper.hasDefaultBuzzBannerConfig() ? buzzBannerWrapper.getDefaultBuzzBannerConfig() : null;
    }

    /** The headline news of the lock screen load for this device, ad id, app and unit. */
    public BuzzHeadlineNewsConfig getBuzzHeadlineNewsConfig() {
        return new BuzzHeadlineNewsConfig.Builder()
                .deviceId(String.valueOf(userProfile.getUserDeviceId()))
                .adId(advertisingIdManager.getAdid())
                .appId(appKey)
                .unitId(unitId)
                .build();
    }

    public BuzzLockView getBuzzLockView() {
        return buzzLockView;
    }

    /**
     * Covers the screen until the user comes back to the lock screen. Without the permission to
     * draw over other apps the lock screen is shown again at once.
     */
    public void attachBuzzLockView() {
        if (!OverlayPermission.hasRuntimePermissionToDrawOverlay(context)) {
            showLockScreen();
            return;
        }
        buzzLockView = new BuzzLockView(context);
        buzzLockView.attach();
    }

    public void clearBuzzLockView() {
        if (buzzLockView != null) {
            buzzLockView.detach();
            buzzLockView = null;
        }
    }

    /**
     * Opens the device's security settings, where the screen lock type is chosen.
     */
    public void showSecuritySettingsActivity(Context context) {
        Intent intent = new Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The image loader of the lock screen and the feed, made on first use. */
    public BuzzScreenImageLoader getImageLoader() {
        if (imageLoader == null) {
            imageLoader = new BuzzScreenImageLoader(context);
        }
        return imageLoader;
    }
}
