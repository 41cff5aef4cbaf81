/*
 * Sets up the SDK once per process and keeps the resulting singleton. Under a class lock, init
 * adjusts the config for pop integration, switches the restart receiver on or off, builds the
 * dependency component and publishes the instance. It then injects the instance's fields, starts
 * the optional insight, telemetry, metrics and entry point pieces, and registers a session-ready
 * receiver that loads remote configs. Before init has run, static accessors such as getUserProfile
 * and getPrivacyPolicyManager log an error and return null. Later init calls return the existing
 * instance and ignore their arguments.
 */
package com.zenvitec.buzzad.benefit;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.zenvitec.buzzad.benefit.base.internal.bi_event.AppResumeBiEventCallbacks;
import com.zenvitec.buzzad.benefit.base.internal.bi_event.GeneralEventTracker;
import com.zenvitec.buzzad.benefit.buzzbanner.BuzzBannerFamiliesAgeVerifier;
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore;
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitBaseComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitComponent;
import com.zenvitec.buzzad.benefit.di.BuzzAdBenefitProvider;
import com.zenvitec.buzzad.benefit.interactor.PopInteractor;
import com.zenvitec.buzzad.benefit.nativead2.internal.insight.NativeAdMetricsRecorder;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;
import com.zenvitec.buzzad.benefit.pop.restart.RestartReceiver;
import com.zenvitec.buzzad.benefit.remoteconfig.BuzzAdBenefitRemoteConfigService;
import com.zenvitec.buzzad.benefit.util.InquiryManager;
import com.zenvitec.buzzad.benefit.util.SessionEventBroadcastManager;
import com.zenvitec.buzzbenefit.BuzzBenefitConfig;
import com.zenvitec.buzzbenefit.PrivacyPolicyManager;
import com.zenvitec.buzzlib.dagger.base.Injection;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.entrypoint.BuzzEntryPoint;

public class BuzzBenefitInternal {
    public final BuzzAdBenefitProvider buzzAdBenefitProvider;
    BuzzAdBenefitRemoteConfigService buzzAdBenefitRemoteConfigService;
    /**
     * This is the adjusted config returned by withPopConfig, not the object the caller passed to
     * init.
     */
    private final BuzzBenefitConfig config;
    IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase;
    /**
     * It is volatile so that getInstance, which reads it without taking the lock, sees the
     * reference written inside init.
     */
    static volatile BuzzBenefitInternal instance = null;
    PrivacyPolicyManager privacyPolicyManager;

    /**
     * Stores only the provider and config. privacyPolicyManager and
     * buzzAdBenefitRemoteConfigService stay null until the component injects them in init.
     */
    BuzzBenefitInternal(Context context, BuzzBenefitConfig buzzBenefitConfig, BuzzAdBenefitProvider buzzAdBenefitProvider) {
        this.buzzAdBenefitProvider = buzzAdBenefitProvider;
        this.config = buzzBenefitConfig;
    }

    private Context getContext() {
        return this.buzzAdBenefitProvider.buzzAdBenefitComponent.getContext();
    }

    /**
     * Always returns a new config built through a Builder seeded with the input, so the stored
     * object is never the caller's own. The input's pop config is carried over unchanged unless
     * pop is integrated.
     */
    private static BuzzBenefitConfig withPopConfig(Context context, BuzzBenefitConfig buzzBenefitConfig) {
        PopConfigInternal copyOf;
        BuzzBenefitConfig.Builder builder = new BuzzBenefitConfig.Builder(buzzBenefitConfig);
        if (PopInteractor.isPopIntegrated()) {
            PopConfigInternal popConfigInternal = buzzBenefitConfig.getUnitConfig(PopConfigInternal.class);
            // A pop config without a unit id is replaced by a context-based copy
            if (popConfigInternal != null && popConfigInternal.getUnitId().isEmpty()) {
                copyOf = PopConfigInternal.Companion.copyOf(popConfigInternal, context);
                builder.setPopConfig(copyOf);
            }
        }
        return builder.build();
    }

    // 2 = COMPONENT_ENABLED_STATE_DISABLED, 1 = DONT_KILL_APP
    private static void disableComponent(Context context, Class cls) {
        ComponentName componentName = new ComponentName(context, cls);
        context.getPackageManager().setComponentEnabledSetting(componentName, 2, 1);
    }

    /**
     * The injected remote config service must already be set, which init arranges before
     * registering the receiver that calls this. runnable is null when the ready callback was
     * posted directly instead.
     */
    private void initRemoteConfigs(Context context, Runnable runnable) {
        this.buzzAdBenefitRemoteConfigService.initAllRemoteConfigs(context, runnable);
    }

    // With a session already present the callback waits for the remote configs; otherwise it runs right away
    private void registerSessionReadyCallback(Runnable runnable) {
        UserProfileInternal userProfile = getUserProfile();
        // A profile whose session key is null counts as having no session, the same as having no
        // profile at all.
        final boolean hasSession = userProfile != null && userProfile.getSessionKey() != null;
        final Runnable callbackOnReady = hasSession ? runnable : null;
        // The receiver calls initRemoteConfigs on every broadcast delivered to it, passing the
        // same callback each time. For example, with a session and two broadcasts, configs load
        // twice and the runnable is handed over twice.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                BuzzBenefitInternal.this.initRemoteConfigs(context, callbackOnReady);
            }
        };
        registerSessionReadyBroadcastReceiver(getContext(), broadcastReceiver);
        if (hasSession || runnable == null) {
            return;
        }
        // Posting to the main looper runs the callback on the main thread once the current message
        // finishes, never inside init itself. With no session and a null runnable, nothing is
        // posted and the receiver loads configs with no callback.
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /**
     * When pop is not integrated, this does nothing and leaves the receiver's enabled state as it
     * was. Otherwise it enables the receiver exactly when the config has a pop config. It receives
     * the adjusted config, so a swap made in withPopConfig counts.
     */
    private static void updateRestartReceiver(Context context, BuzzBenefitConfig buzzBenefitConfig) {
        if (PopInteractor.isPopIntegrated()) {
            if (PopInteractor.hasPopConfig(buzzBenefitConfig)) {
                enableComponent(context, RestartReceiver.class);
            } else {
                disableComponent(context, RestartReceiver.class);
            }
        }
    }

    public static BuzzBenefitInternal getInstance() {
        return instance;
    }

    /**
     * Returns null and logs an error before init has run; afterwards it returns the injected
     * manager.
     */
    public static PrivacyPolicyManager getPrivacyPolicyManager() {
        PrivacyPolicyManager privacyPolicyManager = null;
        if (getInstance() == null) {
            BuzzLog.e("BuzzBenefit", "BuzzBenefit is not initialized. Check `BuzzBenefit.init` method.");
        } else {
            privacyPolicyManager = getInstance().privacyPolicyManager;
        }
        return privacyPolicyManager;
    }

    /**
     * getCore reads BuzzAdBenefitBase's instance, so this works only after BuzzAdBenefitBase.init
     * has run. init reaches this method through registerSessionReadyCallback only after that step.
     */
    public static UserProfileInternal getUserProfile() {
        if (getInstance() == null) {
            BuzzLog.e("BuzzBenefit", "BuzzBenefit is not initialized. Check `BuzzBenefit.init` method.");
            return null;
        }
        return getInstance().getCore().getUserProfile();
    }

    // 1 = COMPONENT_ENABLED_STATE_ENABLED, 1 = DONT_KILL_APP
    private static void enableComponent(Context context, Class cls) {
        ComponentName componentName = new ComponentName(context, cls);
        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
    }

    public static BuzzBenefitInternal init(Context context, BuzzBenefitConfig buzzBenefitConfig, Runnable runnable) {
        synchronized (BuzzBenefitInternal.class) {
            // Only the first call does the setup. Later calls skip straight to the return, so
            // their config and runnable are dropped and a runnable passed the second time never
            // runs.
            if (instance == null) {
                BuzzLog.setEnabled(false);
                BuzzLog.d("BuzzBenefit", "BuzzBenefit:init()");
                BuzzBenefitConfig withPopConfig = withPopConfig(context, buzzBenefitConfig);
                updateRestartReceiver(context.getApplicationContext(), withPopConfig);
                BuzzAdBenefitProvider buzzAdBenefitProvider = new BuzzAdBenefitProvider();
                BuzzAdBenefitComponent createBuzzAdBenefitComponent = buzzAdBenefitProvider.createBuzzAdBenefitComponent(context.getApplicationContext(), withPopConfig);
                // Registers the provider under the key "BuzzAdBenefit" in the shared Injection
                // map, so code elsewhere can look up this component by that key.
                Injection.INSTANCE.getProviderMap().put("BuzzAdBenefit", buzzAdBenefitProvider);
                PopInteractor.initPopProvider(buzzAdBenefitProvider);
                BuzzBenefitInternal buzzBenefitInternal = new BuzzBenefitInternal(context.getApplicationContext(), withPopConfig, buzzAdBenefitProvider);
                // The instance is published before the remaining steps because
                // registerSessionReadyCallback reaches getInstance through getUserProfile. Its
                // injected fields stay null until the next line runs.
                instance = buzzBenefitInternal;
                createBuzzAdBenefitComponent.inject(buzzBenefitInternal);
                BuzzAdBenefitBaseComponent buzzAdBenefitBaseComponent = createBuzzAdBenefitComponent.getBuzzAdBenefitBaseComponent();
                if (BuzzAdBenefitBase.isBuzzInsightEnabled) {
                    BuzzLog.d("BuzzBenefit", "BuzzAdBenefit:init() INIT BuzzInsight because it is enabled");
                    BenefitBI.init(context, withPopConfig.getAppId(), buzzAdBenefitBaseComponent, createBuzzAdBenefitComponent.getRetrofit());
                } else {
                    BuzzLog.d("BuzzBenefit", "BuzzAdBenefit:init() SKIP BuzzInsight init because it is disabled");
                }
                BuzzLog.initTelemetry(context, withPopConfig.getAppId(), "6.7.1", createBuzzAdBenefitComponent.getRetrofit());
                // This must come before the getBuzzBanner, getCore and getUserProfile calls
                // further down, because each of them reads BuzzAdBenefitBase.getInstance().
                BuzzAdBenefitBase.init(buzzAdBenefitBaseComponent);
                // Only the metrics recorder and entry point steps are wrapped in try/catch. A
                // failure in either is logged as a warning, and init goes on to the remaining
                // steps.
                try {
                    NativeAdMetricsRecorder.initialize(context);
                    NativeAdMetricsRecorder.sendIfNeeded();
                } catch (Exception e) {
                    BuzzLog.w("BuzzBenefit", "NativeAdMetricsRecorder initialization failed: " + e.getMessage());
                }
                try {
                    BuzzEntryPoint.Companion.init(context, createBuzzAdBenefitComponent);
                } catch (Exception e) {
                    BuzzLog.w("BuzzBenefit", "BuzzEntryPoint init failed: " + e.getMessage());
                }
                withPopConfig.invokeOnInitialized(context);
                // The use case is kept on the instance and, when the banner is integrated, is also
                // wrapped in the banner's age verifier.
                instance.isRestrictedByFamiliesPolicyUseCase = createBuzzAdBenefitComponent.getIsRestrictedByFamiliesPolicyUseCase();
                if (BuzzAdBenefitBase.getInstance().getBuzzBanner().isIntegrated()) {
                    BuzzAdBenefitBase.getInstance().getBuzzBanner().setBuzzBannerAgeVerifier(new BuzzBannerFamiliesAgeVerifier(instance.isRestrictedByFamiliesPolicyUseCase));
                }
                instance.registerSessionReadyCallback(runnable);
                GeneralEventTracker.INSTANCE.trackEventTypeInitSdkNameAppOpen();
                ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new AppResumeBiEventCallbacks());
            }
        }
        return instance;
    }

    /**
     * It passes getUserProfile() along, which is null, with an error logged, when called before
     * init.
     */
    public static void registerSessionReadyBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        SessionEventBroadcastManager.registerSessionReadyBroadcastReceiver(context, broadcastReceiver, getUserProfile());
    }

    public static void unregisterSessionReadyBroadcastReceiver(BroadcastReceiver broadcastReceiver) {
        SessionEventBroadcastManager.unregisterSessionReadyBroadcastReceiver(broadcastReceiver);
    }

    /**
     * Precondition: BuzzAdBenefitBase must already be initialized, because this reads its instance
     * directly without the null check that getUserProfile makes.
     */
    public static void updateUserProfileAndSession(UserProfileInternal userProfileInternal, SessionReadyListenerInternal sessionReadyListenerInternal) {
        BuzzAdBenefitBase.getInstance().getCore().updateUserProfileAndSession(userProfileInternal, sessionReadyListenerInternal);
    }

    public BuzzBenefitConfig getConfig() {
        return this.config;
    }

    /**
     * Reads the core held by BuzzAdBenefitBase rather than a field of this class, so callers get
     * whatever was injected there.
     */
    public BuzzAdBenefitCore getCore() {
        return BuzzAdBenefitBase.getInstance().core;
    }

    @SuppressLint({"AndroidLogIssue"})
    public void showInquiryPage(Context context) {
        InquiryManager.showInquiryPage(context);
    }

    /**
     * Ignores the context and forwards to the single-argument overload.
     */
    @Deprecated
    public static void unregisterSessionReadyBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        unregisterSessionReadyBroadcastReceiver(broadcastReceiver);
    }
}
