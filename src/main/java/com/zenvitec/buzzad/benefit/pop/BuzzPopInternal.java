/*
 * Holds the process-wide pop controller that turns the pop overlay on and off and shows it.
 * initialize must run first: it migrates an old preference, registers a session-ready receiver,
 * resolves the pop component, stores its BuzzPopInternal in the static instance and starts the
 * control service. activate and show both go through checkPermissionAndEnsureServiceStarted, which
 * chains the families-policy check, the overlay permission, the post-notification request and
 * activateAfterServiceStart, and reports through PopActivateListenerInternal. The opt-in manager's
 * enabled flag is the state these steps toggle.
 */
package com.zenvitec.buzzad.benefit.pop;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.ParcelUuid;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.io.DataStore;
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore;
import com.zenvitec.buzzad.benefit.core.utils.PlatformUtils;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.buzzad.benefit.pop.application.BuzzAdPopInternal;
import com.zenvitec.buzzad.benefit.pop.application.ShowPopParam;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.di.PopComponent;
import com.zenvitec.buzzad.benefit.pop.di.PopComponentProvider;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopControlServiceOnStartCommandEvent;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopPermissionCompleteEvent;
import com.zenvitec.buzzad.benefit.pop.optin.BuzzPopOptInManager;
import com.zenvitec.buzzad.benefit.pop.permission.BuzzPermissionActivity;
import com.zenvitec.buzzad.benefit.pop.permission.OverlayPermissionUseCase;
import com.zenvitec.buzzad.benefit.pop.receiver.BuzzPopSessionReadyReceiver;
import com.zenvitec.buzzad.benefit.pop.restart.StartServiceUseCase;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;
import com.zenvitec.buzzlib.dagger.base.Injection;
import com.zenvitec.buzzlib.eventbus.EventBus;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.UUID;

import javax.inject.Inject;

public class BuzzPopInternal {
    public static final String TAG = "BuzzPop";
    public static final String PREF_KEY_SYSTEM_WINDOW_INSET_TOP = "buzzad-pop-system-window-inset-top";

    /**
     * Set only by initialize; getInstance and isPopControlServiceRunning throw until then.
     */
    public static BuzzPopInternal instance;

    private final Context context;
    private final PopConfigInternal config;

    private final BuzzPopOptInManager optInManager;
    private final PopEventTracker eventTracker;

    private final IsRestrictedByFamiliesPolicyUseCase familiesPolicyUseCase;

    /**
     * Holds both the service-start and the permission-result subscriptions, and
     * onServiceStartResult clears it as a whole.
     */
    private final EventBus.CompositeEventSubscription subscriptions = new EventBus.CompositeEventSubscription();
    private BuzzPopThemeInternal theme = BuzzPopThemeInternal.getDefault();
    /**
     * Flipped by the connection callbacks and reset by deactivate after unbinding, so
     * unbindService runs only while a connection is live.
     */
    private Boolean serviceBound = false;

    public ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            serviceBound = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            serviceBound = false;
        }
    };

    @Inject
    public BuzzPopInternal(Context context, BuzzPopOptInManager popOptInManager, PopConfigInternal config, PopEventTracker eventTracker, IsRestrictedByFamiliesPolicyUseCase familiesPolicyUseCase) {
        this.context = context;
        this.optInManager = popOptInManager;
        this.eventTracker = eventTracker;
        this.config = config;
        this.familiesPolicyUseCase = familiesPolicyUseCase;
    }

    /**
     * Throws IllegalStateException rather than returning null when initialize has not run.
     */
    public static BuzzPopInternal getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Please set PopConfig in Application class");
        }

        return instance;
    }

    static void initialize(Context context, PopConfigInternal config) {
        // Runs first, before the component is built or the service started; it needs
        // BuzzAdBenefitBase set up because the store is keyed by its app id.
        migrateLegacyPopPreference(context);

        Context appContext = context.getApplicationContext();
        BuzzPopSessionReadyReceiver receiver = new BuzzPopSessionReadyReceiver(appContext, BuzzAdBenefitBase.getInstance().getCore().getUserProfile());
        receiver.register();

        // Throws if no pop provider was registered with Injection, so the base SDK must be
        // initialized before this.
        PopComponent component = resolvePopComponent(context);
        BuzzAdPopInternal.setComponent(component);
        instance = component.buzzPop();

        // Start Buzz Pop service
        new StartServiceUseCase().execute(context, true);
    }

    public static boolean hasPermission(Context context) {
        return OverlayPermissionUseCase.hasPermission(context);
    }

    private void activateAfterServiceStart(PopActivateListenerInternal listener) {
        // Already running: success is reported at once, without subscribing or changing the
        // enabled flag.
        if (isPopControlServiceRunning(context)) {
            listener.onActivated();
        }  else {
            // Registered before the service is started so the start-command event is not missed;
            // onServiceStartResult handles it.
            EventBus.EventSubscription eventSubscription = EventBus.register(PopControlServiceOnStartCommandEvent.class, event -> {
                onServiceStartResult(listener, event);
            });
            subscriptions.add(eventSubscription);
            // The pop is marked enabled before the start attempt, and onServiceStartResult reverts
            // this if the start fails.
            enablePopIfNeeded();

            // Start Buzz Pop service
            new StartServiceUseCase().execute(context, false);
        }
    }

    /**
     * Returns true only when the pop is enabled, overlay permission is granted, a config exists
     * and the system lists the control service class as running. Otherwise it returns false
     * without querying running services.
     */
    public static boolean isPopControlServiceRunning(Context context) {
        PopConfigInternal config = BuzzPopInternal.getInstance().config;
        if (BuzzPopInternal.getInstance().optInManager.isPopEnabledAndHasPermission(context) && config != null){
            return PlatformUtils.isServiceRunning(context, config.getPopControlServiceClass().getName());
        } else {
            return false;
        }
    }

    private void onServiceStartResult(PopActivateListenerInternal listener, PopControlServiceOnStartCommandEvent event) {
        // Clearing the shared composite also clears any pending permission subscription, not only
        // the service-start one.
        subscriptions.clear();
        if (event.isStarted()) {
            listener.onActivated();
        } else {
            // A failed start undoes the earlier enable before the listener is told of the failure.
            disablePopIfEnabled();
            listener.onActivationFailed(new Throwable("Pop service cannot start"));
        }
    }

    /**
     * The result here is the overlay-permission outcome. On a grant, the post-notification request
     * runs with false and then calls activateAfterServiceStart. On refusal, activation fails with
     * the same message a failed service start uses.
     */
    private void onPostNotificationResult(PopActivateListenerInternal listener, boolean result) {
        if (result) {
            BuzzAdBenefitBase.getInstance().postNotificationPermissionHelper.requestPostNotificationPermissionIfNeeded(false, () -> activateAfterServiceStart(listener));
        } else {
            listener.onActivationFailed(new Throwable("Pop service cannot start"));
        }
    }

    private static void onPermissionCompleteEvent(PopPermissionCallback callback, PopPermissionCompleteEvent event) {
        callback.onResult(event.isGrant());
    }

    private static PopComponent resolvePopComponent(Context context) {
        // The provider is looked up under the fixed key "BuzzAdBenefit-pop" in the shared
        // Injection map and cast to PopComponentProvider.
        PopComponentProvider provider = (PopComponentProvider) Injection.INSTANCE.getProviderMap().get("BuzzAdBenefit-pop");
        if (provider == null) {
            throw new IllegalStateException("BuzzAdBenefit must be initialized first");
        }
        return provider.getPopComponent(context);
    }

    /**
     * ENABLE is tracked only on a real off-to-on change, so repeated calls do not log twice;
     * disablePopIfEnabled mirrors this for DISABLE.
     */
    private void enablePopIfNeeded() {
        if (!optInManager.isPopEnabled()) {
            optInManager.enablePop();
            eventTracker.trackEvent(PopEventTracker.EventType.ENABLE, PopEventTracker.EventName.POP);
        }
    }

    /**
     * One-way upgrade: if "enabled-pop-unit" holds a value and "enabled-pop" has none,
     * "enabled-pop" becomes true. If both exist, or the old key is absent, nothing changes.
     */
    private static void migrateLegacyPopPreference(Context context) {
        DataStore dataStore = new PreferenceStore(context, BuzzAdBenefitBase.getInstance().getCore().getAppId());

        if ((dataStore.get("enabled-pop-unit", String.class) != null) && (dataStore.get("enabled-pop", String.class) == null)) {
            dataStore.set("enabled-pop", true);
        }
    }

    public void activate(PopActivateListenerInternal listener) {
         checkPermissionAndEnsureServiceStarted(listener);
    }

    public Intent buildPopControlServiceIntent(Context context, PopConfigInternal config){
        return new Intent(context, config.getPopControlServiceClass());
    }

    public void checkOverlayPermission(Context context, PopPermissionCallback callback) {
        // With permission already granted, or below Android M, the callback gets true at once on
        // the calling thread and no activity is launched.
        if (!hasPermission(context) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.startActivity(BuzzPermissionActivity.getIntent(context, config.getUnitId(), theme.getPopName()));
            // A one-element array lets the lambda reach its own subscription, which it cancels on
            // the first result; a plain local could not be assigned after the lambda captures it.
            EventBus.EventSubscription[] subscription = new EventBus.EventSubscription[1];
            subscription[0] = EventBus.register(PopPermissionCompleteEvent.class, event -> {
                subscription[0].cancel();
                onPermissionCompleteEvent(callback, event);
            });
            subscriptions.add(subscription[0]);
        } else {
            callback.onResult(true);
        }
    }

    public void checkPermissionAndEnsureServiceStarted(PopActivateListenerInternal listener){
        // The families-policy check comes first and fails activation before any permission screen
        // is shown.
        if (familiesPolicyUseCase.invoke()) {
            listener.onActivationFailed(new Throwable("[GOOGLE_AGE_POLICY] BuzzAdPop can not be opened because families policy mode is enabled and the user is a child."));
            return;
        }

        checkOverlayPermission(context, result -> onPostNotificationResult(listener, result));
    }

    public void deactivate() {
        if (serviceBound) {
            context.getApplicationContext().unbindService(serviceConnection);
            serviceBound = false;
        }

        // Stops the control service through an explicit intent for the configured service class,
        // then marks the pop disabled.
        Intent dummyServiceIntent = buildPopControlServiceIntent(context, config);
        context.getApplicationContext().stopService(dummyServiceIntent);
        disablePopIfEnabled();
    }

    void disablePopIfEnabled() {
        if (optInManager.isPopEnabled()) {
            optInManager.disablePop();
            eventTracker.trackEvent(PopEventTracker.EventType.DISABLE, PopEventTracker.EventName.POP);
        }
    }

    public BuzzPopThemeInternal getTheme() {
        return theme;
    }
    public boolean isPopEnabled() {
        return optInManager.isPopEnabled();
    }

    IsRestrictedByFamiliesPolicyUseCase getFamiliesPolicyUseCase() { return familiesPolicyUseCase; }

    public void setTheme(BuzzPopThemeInternal theme) {
        this.theme = theme;
    }

    /**
     * Runs the full activation chain. On success it enables the pop if needed, builds a POP entry
     * point with a fresh random UUID and hands it to the component's show-pop use case. Failures
     * are only logged under TAG, and the caller gets no callback.
     */
    public void show() {
        checkPermissionAndEnsureServiceStarted(new PopActivateListenerInternal() {
            @Override
            public void onActivated() {
                enablePopIfNeeded();
                EntryPoint entryPoint = new EntryPoint(EntryPoint.Type.POP, null, new ParcelUuid(UUID.randomUUID()));

                PopComponent popComponent = resolvePopComponent(context);
                popComponent.showPopUseCase().showPop(new ShowPopParam(entryPoint));
            }

            @Override
            public void onActivationFailed(Throwable t) {
                BuzzLog.e(TAG, t);
            }
        });
    }

    /**
     * Receives the overlay-permission outcome; true also covers the already-granted and pre-M
     * cases.
     */
    public interface PopPermissionCallback {
        void onResult(boolean result);
    }

    /**
     * On failure the Throwable carries the families-policy message, or "Pop service cannot start"
     * for both permission refusal and a failed service start.
     */
    public interface PopActivateListenerInternal {
        void onActivated();
        void onActivationFailed(Throwable t);
    }
}
