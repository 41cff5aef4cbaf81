package com.zenvitec.buzzscreen.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenvitec.LockerDependencyInjection;
import com.zenvitec.buzzcore.model.CampaignFilter;
import com.zenvitec.buzzad.benefit.core.utils.AppUtils;
import com.zenvitec.buzzcore.utils.DeviceUtils;
import com.zenvitec.buzzheadlinenews.BuzzHeadlineNewsView;
import com.zenvitec.buzzheadlinenews.HeadlineNews;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.battery.presentation.BatteryBannerPresenter;
import com.zenvitec.buzzscreen.sdk.battery.presentation.BatteryBannerView;
import com.zenvitec.buzzscreen.sdk.cardview.LockCardViewFragment;
import com.zenvitec.buzzscreen.sdk.cashbutton.BuzzCashButtonService;
import com.zenvitec.buzzscreen.sdk.cashbutton.BuzzCashButtonServiceFactory;
import com.zenvitec.buzzscreen.sdk.content.domain.usecase.FetchContentChannelsUseCase;
import com.zenvitec.buzzscreen.sdk.di.BuzzScreenComponent;
import com.zenvitec.buzzscreen.sdk.feed.utils.CampaignUtil;
import com.zenvitec.buzzscreen.sdk.lockscreen.ext.SystemLockScreenExtensionKt;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.BaseLockerContract;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.LockScreenProvider;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.v1.BaseLockerPresenter;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.v1.LockerContextMenuPresenter;
import com.zenvitec.buzzscreen.sdk.model.ActivationManager;
import com.zenvitec.buzzscreen.sdk.model.ChannelConfigManager;
import com.zenvitec.buzzscreen.sdk.model.NetworkManager;
import com.zenvitec.buzzscreen.sdk.model.SystemLockScreenService;
import com.zenvitec.buzzscreen.sdk.model.UnlockManager;
import com.zenvitec.buzzscreen.sdk.model.eventbus.ActivationEventBus;
import com.zenvitec.buzzscreen.sdk.model.eventbus.CampaignEventBus;
import com.zenvitec.buzzscreen.sdk.model.impression.ImpressionManager;
import com.zenvitec.buzzscreen.sdk.model.landing.LandingManager;
import com.zenvitec.buzzscreen.sdk.model.screen.ScreenManager;
import com.zenvitec.buzzscreen.sdk.model.screen.ScreenTurnOffTimer;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSessionManager;
import com.zenvitec.buzzscreen.sdk.navigator.WeatherNavigator;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionBannerPresenter;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionBannerView;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionGuideManager;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionHelper;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionPreferenceHelper;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyManager;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.buzzscreen.sdk.report.domain.ReportCampaignUseCase;
import com.zenvitec.buzzscreen.sdk.report.domain.model.ReportCampaignParams;
import com.zenvitec.buzzscreen.sdk.reward.PostRewardParamsBuilder;
import com.zenvitec.buzzscreen.sdk.reward.RewardInternalManager;
import com.zenvitec.buzzscreen.sdk.reward.RewardManager;
import com.zenvitec.buzzscreen.sdk.reward.domain.PostRewardUseCase;
import overlay.OverlayPermission;
import com.zenvitec.buzzscreen.sdk.security.OverlaySettingsMonitor;
import com.zenvitec.buzzscreen.sdk.security.SecurityPreferenceHelper;
import com.zenvitec.buzzscreen.sdk.tracker.EventName;
import com.zenvitec.buzzscreen.sdk.tracker.EventType;
import com.zenvitec.buzzscreen.sdk.tracker.HeadlineNewsEventTracker;
import com.zenvitec.buzzscreen.sdk.tutorial.BaseInteractiveGuideContract;
import com.zenvitec.buzzscreen.sdk.tutorial.BaseLockerInteractiveGuideFragment;
import com.zenvitec.buzzscreen.sdk.tutorial.InteractiveGuideFactory;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerInteractiveGuideFragment;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerInteractiveGuideListener;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerInteractiveGuidePreferenceHelper;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerTutorialFragment;
import com.zenvitec.buzzscreen.sdk.tutorial.LockerTutorialPreferenceHelper;
import com.zenvitec.buzzscreen.sdk.tutorial.TutorialStep;
import com.zenvitec.buzzscreen.sdk.tutorial.TutorialType;
import com.zenvitec.buzzscreen.sdk.tutorial.UnlockType;
import com.zenvitec.buzzsdkmediator.buzzbanner.BuzzBannerConfig;
import com.zenvitec.locker.AutoplayState;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.BuzzLockerManager;
import com.zenvitec.locker.LandingAction;
import com.zenvitec.locker.LockscreenFinishEvent;
import com.zenvitec.locker.LockscreenStartedEvent;
import com.zenvitec.locker.LockscreenStoppedEvent;
import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Abstract base for lock screen activities. Subclasses supply unlockType, isLandingWithCardView,
 * onCardViewOpen, onCurrentCampaignUpdated and onTimeUpdated. Every setContentView overload routes
 * the subclass view through the view helper, so the activity's real content is the helper's root
 * view.
 */
public abstract class CoreLockerActivity extends AppCompatActivity implements BaseLockerContract.View, LockerDependencyInjection, SystemLockScreenService {

    public interface OnScrollListener {
        void onTouchDown();

        void onTouchUp(boolean isLandingEventOccurred);

        void onSettled();

        void onPageScrollStateChanged(int state);
    }

    public interface OnTrackingListener {
        void onClick(Campaign campaign);

        void onImpression(Campaign campaign);
    }

    protected interface BaseLockerInterface {
        void onSlowLanding();

        void onCampaignListChanged();
    }

    public interface OnCampaignShowListener {
        void onShow();
    }

    /**
     * True only between onResume and onPause; the screen turn-off timer reads it as its "is
     * showing" answer.
     */
    private boolean mResumed;

    private LockerContextMenuDialog mContextMenuDialog;
    protected BaseLockerContract.Presenter presenter;
    private LockerViewHelper mViewHelper;
    private boolean mConsentRequestInProgress;
    private ReportCampaignUseCase reportCampaignUseCase;
    private FetchContentChannelsUseCase fetchContentChannelsUseCase;
    private PrivacyManager privacyManager;
    private PrivacyPreferenceStore privacyPreferenceStore;

    /**
     * Replaced, not mutated, on removal, so loops already iterating the old set keep running
     * without a ConcurrentModificationException.
     */
    protected Set<LockerActionListener> lockerActionListeners = new HashSet<>();
    private LockerInteractiveGuideListener interactiveGuideListener;
    private SecurityPreferenceHelper securityPreferenceHelper;
    private BaseLockerInterface baseLockerInterface;

    private OnTrackingListener onTrackingListener;

    protected BaseLockerInteractiveGuideFragment interactiveGuideView;
    private LockerTutorialPreferenceHelper tutorialPreferenceHelper;
    private OnCampaignShowListener campaignShowListener;
    private RollingSessionManager rollingSessionManager;
    private Snackbar slowLandingSnackbar;
    /**
     * Campaigns are held weakly, so a reported campaign does not stay in memory just because it
     * was reported. An entry is added only when the user taps the feedback action, not when the
     * snackbar is shown.
     */
    private Set slowLandingReportedCampaigns = Collections.newSetFromMap(
            new WeakHashMap());
    private boolean slowLandingReportEnabled = true;
    private Handler handler;

    /**
     * Both receivers are created in onCreate and are null before it; the unregister methods
     * tolerate never having been registered.
     */
    CloseSystemDialogsReceiver closeSystemDialogsReceiver = null;
    UserPresentReceiver userPresentReceiver = null;

    protected BuzzCashButtonService buzzCashButtonService = new BuzzCashButtonServiceFactory().build();
    private OverlayPermissionBannerView overlayPermissionBannerView;
    private OverlayPermissionGuideManager overlayPermissionGuideManager;
    private NetworkManager networkManager;
    private BatteryBannerView batteryBannerView;

    private InteractiveGuideFactory interactiveGuideFactory;

    /**
     * Per-activity record of headline news already tracked as shown; cleared in onDestroy, so a
     * new locker instance tracks them again.
     */
    HashSet<HeadlineNews> shownHeadlineNews = new HashSet<>();

    /**
     * Creates the presenter for the locker.
     */
    private BaseLockerContract.Presenter createPresenter(
            @NotNull ScreenTurnOffTimer screenTurnOffTimer,
            @NotNull ActivationManager activationManager,
            @NotNull LandingManager landingManager,
            @NotNull RewardManager rewardManager,
            @NotNull UnlockManager unlockManager,
            @NotNull ScreenManager screenManager,
            @NotNull CampaignEventBus campaignEventBus,
            @NotNull ActivationEventBus activationEventBus
    ) {
        LockerClock clock = new LockerClock();
        AdvertisingIdManager advertisingIdManager = BuzzScreen.getInstance().getAdvertisingIdManager();
        BuzzScreen.OnPointListener onPointListener = BuzzScreen.getInstance().getPointListener();
        ImpressionManager impressionManager = new ImpressionManager(BuzzLocker.getInstance().getTotalImpressionCap(), BuzzLocker.getInstance().getDailyImpressionCap());
        LockerInteractiveGuidePreferenceHelper interactiveGuidePreferenceHelper = new LockerInteractiveGuidePreferenceHelper(BuzzScreen.getInstance().getPreferenceStore());
        // Field assigned as a side effect; onTutorialFinished dereferences it, so the presenter
        // must be created before any tutorial can finish.
        tutorialPreferenceHelper = new LockerTutorialPreferenceHelper(BuzzScreen.getInstance().getPreferenceStore());

        LockScreenProvider provider = BuzzLocker.getInstance().getLockScreenProvider();
        // Field assigned here; the home, recents and assist handlers dereference it. They are only
        // reachable after onStart registers the receiver, which follows onCreate.
        securityPreferenceHelper = new SecurityPreferenceHelper(BuzzScreen.getInstance().getPreferenceStore(), provider.getConfigPreferenceStore());
        BuzzLockerManager buzzLockerManager = new BuzzLockerManager(this, impressionManager, landingManager, activationManager);

        return new BaseLockerPresenter(buzzLockerManager, this, clock, activationEventBus, campaignEventBus, advertisingIdManager, onPointListener, landingManager, rewardManager, screenTurnOffTimer, screenManager, unlockManager, interactiveGuidePreferenceHelper, tutorialPreferenceHelper, provider.getRewardInternalManager());
    }

    /**
     * Called from both onPostCreate and onResume. The in-progress flag keeps a second request from
     * starting while the first is still waiting. The flag is cleared before the result is
     * forwarded, so the presenter may request consent again from inside onConsentResult.
     */
    private void requestConsentIfNeeded() {
        if (!mConsentRequestInProgress && privacyPreferenceStore.isConsentRequired()) {
            mConsentRequestInProgress = true;
            privacyManager.obtainConsent(this, BuzzScreen.getInstance().getUnitId(), new PrivacyManager.OnObtainConsentListener() {
                @Override
                public void onResult(@NonNull PrivacyManager.ObtainState obtainState) {
                    mConsentRequestInProgress = false;
                    presenter.onConsentResult(obtainState);
                }
            });
        }
    }

    /**
     * If the platform call throws with the current theme, the theme is switched to AppCompat
     * NoActionBar and the call is retried once. A failure on the retry propagates to the caller.
     */
    private void applySafeContentView(View view) {
        try {
            super.setContentView(view);
        } catch (Throwable e) {
            setTheme(com.google.android.material.R.style.Theme_AppCompat_NoActionBar);
            super.setContentView(view);
        }
    }

    /**
     * Uses the id of the root view's parent when that parent is a ViewGroup, otherwise the root
     * view's own id. The tutorial and weather fragments are placed by this id.
     */
    private int getContainerId() {
        return mViewHelper.getRootView().getParent() instanceof ViewGroup ?
                ((ViewGroup) mViewHelper.getRootView().getParent()).getId() :
                mViewHelper.getRootView().getId();
    }

    private List getCampaignList() {
        return presenter.getBuzzLockerManager().getCampaigns();
    }

    @NonNull
    protected abstract UnlockType unlockType();

    private void showOverlayGuideDialog() {
        overlayPermissionGuideManager.showGuideDialogIfNeeded(this,
                true, false, 1531, new OverlayPermissionDismissListener(this));
    }

    /**
     * True only on API 25 exactly and only when the overlay permission is not granted.
     */
    private boolean isOverlayPermissionMissingOnApi25() {
        return (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) &&
                !OverlayPermission
                        .hasRuntimePermissionToDrawOverlay(getApplicationContext());
    }

    /**
     * Posted from onStop with a 500 ms delay and cancelled in onStart and onDestroy. A stop
     * followed by a start within that window therefore keeps the receiver registered.
     */
    private Runnable closeReceiverUnregisterTask = new Runnable() {
        @Override
        public void run() {
            closeSystemDialogsReceiver.unregister();
        }
    };

    /**
     * One-shot receiver. It is registered when the home key is pressed while the device is still
     * locked, removes itself on the first USER_PRESENT, then reattaches the lock view.
     */
    class UserPresentReceiver extends BroadcastReceiver {
        public void register() {
            // Unregistering first makes repeated register calls leave exactly one registration.
            unregister();

            final IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
            registerReceiver(this, filter);
        }

        /**
         * The IllegalArgumentException thrown when the receiver is not registered is swallowed, so
         * this can be called any number of times.
         */
        public void unregister() {
            try {
                unregisterReceiver(this);
            } catch (IllegalArgumentException ignore) {
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                BuzzLog.d("CoreLockerActivity", "receiverUnlock onReceive");

                unregister();
                refreshBuzzLockView();
            }
        }
    }

    /**
     * Registered only in deny-home mode without security enabled. It maps the "reason" extra of
     * CLOSE_SYSTEM_DIALOGS to the home, recents and assist handlers.
     */
    class CloseSystemDialogsReceiver extends BroadcastReceiver {
        public void register() {
            unregister();

            final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // On API 34 and above the receiver is registered as not exported; older versions use
            // the overload without flags.
            if (Build.VERSION.SDK_INT >= 34) {
                registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(this, filter);
            }
        }

        public void unregister() {
            try {
                unregisterReceiver(this);
            } catch (IllegalArgumentException ignore) {
            }
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                // A missing reason, or any reason other than the three listed, is ignored.
                String reason = intent.getStringExtra("reason");
                if (reason != null) {
                    if (reason.equals("homekey")) {
                        handleHomeKeyEvent();
                    } else if (reason.equals("recentapps")) {
                        handleRecentAppsEvent();
                    } else if (reason.equals("assist")) {
                        handleAssistEvent();
                    }
                }
            }
        }
    }

    /**
     * The lock view is left as it is when security is enabled, or when the STU opt-out feature is
     * enabled, the device is secure and the user opted out. The keyguard is dismissed in every
     * case.
     */
    private void handleAssistEvent() {
        if (BuzzScreen.getInstance().isSecurityEnabled() ||
                (securityPreferenceHelper.isSTUOptOutEnabled() && DeviceUtils.isDeviceSecure(this) && securityPreferenceHelper.isSTUOptOut())) {
            // Do nothing
        } else {
            refreshBuzzLockView();
        }
        dismissKeyguard();
    }

    /**
     * Same skip condition as the assist handler. On a still-locked device the view is reattached
     * only after USER_PRESENT arrives, not immediately. The keyguard is dismissed in every case.
     */
    private void handleHomeKeyEvent() {
        if (BuzzScreen.getInstance().isSecurityEnabled() ||
                (securityPreferenceHelper.isSTUOptOutEnabled() && DeviceUtils.isDeviceSecure(this) && securityPreferenceHelper.isSTUOptOut())) {
            // Do nothing
        } else {
            if (DeviceUtils.isLocked(this)) {
                userPresentReceiver.register();
            } else {
                refreshBuzzLockView();
            }
        }
        dismissKeyguard();
    }

    /**
     * Same skip condition as the other handlers, but unlike them this one never dismisses the
     * keyguard.
     */
    private void handleRecentAppsEvent() {
        if (BuzzScreen.getInstance().isSecurityEnabled() ||
                (securityPreferenceHelper.isSTUOptOutEnabled() && DeviceUtils.isDeviceSecure(this) && securityPreferenceHelper.isSTUOptOut())) {
            // Do nothing
        } else {
            refreshBuzzLockView();
        }
    }

    /**
     * Runs from onCreate before any content view exists; requestWindowFeature throws if called
     * after content has been set.
     */
    private void setupLockerWindow() {
        SystemLockScreenExtensionKt.showOverSystemLockScreen(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * An existing lock view is cleared first, so at most one is attached after the call.
     */
    private void refreshBuzzLockView() {
        if (BuzzScreen.getInstance().getBuzzLockView() != null) {
            BuzzScreen.getInstance().clearBuzzLockView();
        }

        BuzzScreen.getInstance().attachBuzzLockView();
    }

    protected void addLockerActionListener(@NonNull LockerActionListener actionListener) {
        lockerActionListeners.add(actionListener);
    }

    protected void addOnScrollListener(OnScrollListener onScrollListener) {
        mViewHelper.addOnScrollListener(onScrollListener);
    }

    /**
     * Each news item is tracked as shown once per activity lifetime; repeats are detected through
     * the HeadlineNews equality used by the set.
     */
    public void bindBuzzHeadlineNews(BuzzHeadlineNewsView buzzheadlineNewsView) {
        getLifecycle().addObserver(buzzheadlineNewsView);
        buzzheadlineNewsView.setLandingOnLockscreen(true);
        buzzheadlineNewsView.addEventListener(new BuzzHeadlineNewsView.BuzzHeadlineEventListener() {
            @Override
            public void onHeadlineNewsClicked() {
                HeadlineNewsEventTracker.INSTANCE.trackEvent(EventType.HEADLINE_NEWS_CLICK, EventName.HEADLINE_NEWS.toString());
            }

            @Override
            public void onHeadlineNewsShown(@NonNull HeadlineNews news) {
                if (shownHeadlineNews.contains(news)) {
                    return;
                }
                HeadlineNewsEventTracker.INSTANCE.trackEvent(EventType.HEADLINE_NEWS_SHOW, EventName.HEADLINE_NEWS.toString());
                shownHeadlineNews.add(news);
            }
        });
        buzzheadlineNewsView.loadHeadlineNews(BuzzScreen.getInstance().getBuzzHeadlineNewsConfig());
    }

    /**
     * Without a current rolling session, trackers are requested with a null session id and
     * position 0.
     */
    protected void callTrackingUrls(List<String> trackingUrls) {
        RollingSession rollingSession = rollingSessionManager.getCurrentSession();
        if (rollingSession != null) {
            CampaignUtil.getInstance().requestTrackers(trackingUrls, rollingSession.getSessionId(), rollingSession.getCurrentPosition());
        } else {
            CampaignUtil.getInstance().requestTrackers(trackingUrls, null, 0);
        }
    }


    protected void clearStackedFragments() {
        if (!getSupportFragmentManager().isStateSaved()) {
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * The dialog is kept and reused after closing. Loading and inner dialogs are cleared even when
     * the dialog itself is not showing.
     */
    @Override
    public void closeContextMenuDialog() {
        if (mContextMenuDialog != null) {
            mContextMenuDialog.hideLoading();
            mContextMenuDialog.closeAllInnerDialog();
            if (mContextMenuDialog.isShowing()) {
                mContextMenuDialog.dismiss();
            }
        }
    }

    @Override
    public void dismissKeyguard() {
        SystemLockScreenExtensionKt.dismissKeyguard(this);
    }

    protected void enableCampaigns(boolean enabled) {
        presenter.enableCampaigns(enabled);
    }

    /**
     * Looks in the window first, then in the publisher root view held by the view helper. That
     * view can hold views not found in the window, so lookups still succeed. The cast is
     * unchecked: a wrong T fails at the caller with ClassCastException, and null is returned when
     * neither tree has the id.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        View view = super.findViewById(id);
        if (view != null) {
            return (T) view;
        }

        return (T) mViewHelper.getPublisherRootView().findViewById(id);
    }

    /**
     * The finish event is posted only when both deny-home and security are enabled. The zero
     * transition call comes after super.finish so that the exit animation is suppressed.
     */
    @Override
    public void finish() {
        if (BuzzLocker.getInstance().isDenyHomeButton() && BuzzScreen.getInstance().isSecurityEnabled()) {
            EventBus.getDefault().post(new LockscreenFinishEvent());
        }

        super.finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Skips the call when already finishing, so repeated requests from the presenter or the
     * overlay dialog finish only once.
     */
    @Override
    public void finishActivity() {
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public BaseInteractiveGuideContract.Presenter getBaseInteractiveGuidePresenter() {
        return interactiveGuideFactory.getPresenter();
    }

    @Deprecated
    protected com.zenvitec.buzzbanner.BuzzBannerConfig getDefaultBuzzBannerConfig() {
        return BuzzBannerConfig.Companion.map(BuzzScreen.getInstance().getDefaultBuzzBannerConfig());
    }

    protected BuzzBannerConfig getBuzzBannerConfig() {
        return BuzzScreen.getInstance().getDefaultBuzzBannerConfig();
    }

    protected Campaign getCurrentCampaign() {
        return (Campaign) presenter.getBuzzLockerManager().getCurrentCampaign();
    }

    protected int getCurrentCampaignPosition() {
        return presenter.getBuzzLockerManager().getCurrentCampaignPosition();
    }

    protected LockerViewHelper getViewHelper() {
        return mViewHelper;
    }

    /**
     * No-op when there is no current campaign.
     */
    protected void handleCardViewLandingEvent() {
        Campaign campaign = getCurrentCampaign();
        if (campaign == null) {
            return;
        }
        presenter.handleLandingEvent(lockerActionListeners, campaign, onTrackingListener, isLandingWithCardView());
    }

    protected boolean hasNextPage() {
        return presenter.getBuzzLockerManager().hasNextPage();
    }

    protected boolean hasPreviousPage() {
        return presenter.getBuzzLockerManager().hasPreviousPage();
    }

    /**
     * Runs in onCreate before the presenter exists. The interactor reads the presenter field
     * lazily, so none of its methods may be invoked before createPresenter has run.
     */
    protected void initViewHelper(@NotNull RollingSessionManager rollingSessionManager) {
        mViewHelper = new RollingViewHelper(this, rollingSessionManager, new RollingViewHelper.ViewInteractor() {
            @Override
            public PagerAdapter createPagerAdapter() {
                return presenter.getBuzzLockerManager().createPagerAdapter();
            }

            @Override
            public void currentCampaignChanged(int position) {
                // A position past the end of the list, or an empty or null list, yields no
                // campaign. The session then records campaign id -1 for that page.
                List<Campaign> campaigns = presenter.getBuzzLockerManager().getCampaigns();
                Campaign campaign = null;
                if (campaigns != null && campaigns.size() > 0) {
                    if (campaigns.size() > position) {
                        campaign = campaigns.get(position);
                    }
                }
                long campaignId = campaign != null ? campaign.getId() : -1;
                rollingSessionManager.updatePage(position, campaignId);
                presenter.getBuzzLockerManager().currentCampaignChanged(position);
            }

            @Override
            public boolean hasNextPage() {
                return presenter.getBuzzLockerManager().hasNextPage();
            }

            @Override
            public boolean hasPreviousPage() {
                return presenter.getBuzzLockerManager().hasPreviousPage();
            }
        });
    }

    /**
     * An attached interactive guide gets the first chance to consume the landing; the presenter
     * runs the landing only if the guide declines.
     */
    protected void landing() {
        if (getCurrentCampaign() == null) {
            return;
        }
        if (interactiveGuideView == null || !interactiveGuideView.tryConsumeLanding(isLandingWithCardView())) {
            presenter.startLandingProcess(lockerActionListeners, onTrackingListener, isLandingWithCardView(), getCurrentCampaign(), rollingSessionManager.getCurrentSession());
        }
    }

    protected abstract boolean isLandingWithCardView();

    protected void loadUrlFromCardView(@NonNull LockCardViewFragment.OnLandingListener onLandingListener) {
        onLandingListener.onLanding(presenter.getLandingUrlForCardView(getCurrentCampaign(), rollingSessionManager.getCurrentSession()));
    }

    @Override
    public void notifyAutoplayStateChanged(AutoplayState autoplayState) {
        onVideoAutoplay(autoplayState);
    }

    @Override
    public void notifyCallTrackingUrls(@NonNull List<String> trackingUrls) {
        callTrackingUrls(trackingUrls);
    }

    /**
     * The base locker interface hears the change before the view helper is updated. With
     * stopAutoPlay the views are reset and the tutorial or guide is retried.
     */
    @Override
    public void notifyCampaignListChanged(boolean stopAutoPlay) {
        if (baseLockerInterface != null) {
            baseLockerInterface.onCampaignListChanged();
        }
        mViewHelper.onCampaignChanged(getCampaignList(), getCurrentCampaign(), getCurrentCampaignPosition());
        if (stopAutoPlay) {
            mViewHelper.resetViews();
            presenter.tryTutorialOrInteractiveGuide();
        }
    }

    @Override
    public void notifyCampaignShowListener() {
        if (campaignShowListener != null) {
            campaignShowListener.onShow();
        }
    }

    @Override
    public void notifyCurrentCampaignUpdated(@NonNull Campaign campaign, boolean updatedByAddPreviousCampaigns) {
        onCurrentCampaignUpdated(campaign);
    }

    @Override
    public void notifyImpression(@NonNull Campaign campaign) {
        if (onTrackingListener != null) {
            onTrackingListener.onImpression(campaign);
        }
    }

    @Override
    public void notifyLanding(@NonNull Campaign campaign, @Nullable RollingSession rollingSession) {
        campaign.getCampaignPresenter().click(this, campaign, rollingSession);
    }

    /**
     * The base locker interface is always notified. With reporting on, a feedback snackbar appears
     * for any campaign not yet reported, so an unreported campaign shows it again on every slow
     * landing. With reporting off, a plain toast is shown every time.
     */
    @Override
    public void notifySlowLanding(@NonNull Campaign campaign) {
        if (baseLockerInterface != null) {
            baseLockerInterface.onSlowLanding();
        }

        if (slowLandingReportEnabled) {
            if (!slowLandingReportedCampaigns.contains(campaign)) {
                slowLandingSnackbar = Snackbar.make(mViewHelper.getRootView(), R.string.buzzscreen_landing_timeout_warning, Snackbar.LENGTH_LONG);
                slowLandingSnackbar.setAction(R.string.buzzscreen_landing_timeout_feedback_button, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Marked reported before the async report is sent, so the offer is not
                        // repeated even if the report does not go through.
                        slowLandingReportedCampaigns.add(campaign);
                        ReportCampaignParams reportCampaignParams = new ReportCampaignParams(
                                campaign.getId(),
                                campaign.getName(),
                                campaign.isAd(),
                                CampaignReporter.ReportReason.SLOW_LANDING.getValue(),
                                campaign.getAdReportData());
                        reportCampaignUseCase.executeAsync(reportCampaignParams, campaign.getCreative().getExtraData());

                        Snackbar.make(mViewHelper.getRootView(), R.string.buzzscreen_feedback_has_been_sent, Snackbar.LENGTH_SHORT).show();
                        // Dismisses the original warning once feedback is sent; the field may also
                        // be dismissed from onPause.
                        if (slowLandingSnackbar != null) {
                            slowLandingSnackbar.dismiss();
                        }
                    }
                });
                slowLandingSnackbar.show();
            }
        } else {
            Toast.makeText(CoreLockerActivity.this, R.string.buzzscreen_landing_timeout_warning, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            mViewHelper.onBackPressed();
        }
    }

    /**
     * Much of the setup runs before super.onCreate: the window flags, the view helper and the
     * guide factory. The view helper must exist before a subclass calls setContentView from its
     * own onCreate. The presenter is created only after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        BuzzScreenComponent buzzScreenComponent = BuzzLocker.getInstance().getBuzzScreenComponent();
        privacyManager = buzzScreenComponent.privacyManager();
        privacyPreferenceStore = buzzScreenComponent.privacyPreferenceStore();
        ActivationEventBus activationEventBus = buzzScreenComponent.activationEventBus();
        CampaignEventBus campaignEventBus = buzzScreenComponent.campaignEventBus();
        BuzzLog.d("CoreLockerActivity", "onCreate() called");
        setupLockerWindow();
        // Created on the main thread, so posted tasks run on the main looper.
        handler = new Handler();
        closeSystemDialogsReceiver = new CoreLockerActivity.CloseSystemDialogsReceiver();
        userPresentReceiver = new CoreLockerActivity.UserPresentReceiver();
        networkManager = new NetworkManager(getApplicationContext());

        ScreenManager screenManager = new ScreenManager(getApplicationContext());
        ScreenTurnOffTimer screenTurnOffTimer = new ScreenTurnOffTimer(this, new Handler());
        // The timer can only finish the locker through the presenter. It treats the locker as
        // showing only while the activity is resumed.
        screenTurnOffTimer.setInteractor(new ScreenTurnOffTimer.Interactor() {
            @Override
            public void finishLocker() {
                presenter.finishLocker();
            }

            @Override
            public boolean isShowing() {
                return mResumed;
            }
        });

        final ActivationManager activationManager = new ActivationManager(screenTurnOffTimer);
        activationManager.setInteractor(new ActivationManager.Interactor() {
            @Override
            public void removeCampaign(long campaignId) {
                List<Campaign> campaigns = getCampaignList();
                presenter.removeCampaign(campaigns, campaignId);
            }
        });


        Handler slowLandingHandler = new Handler();
        LandingManager.SlowLandingTracker slowLandingTracker = new LandingManager.SlowLandingTracker(slowLandingHandler);
        LandingAction landingAction = new LandingAction(new LandingAction.LandingActionListener() {
            @Override
            public void onEarlyReturned(Map<String, Object> params) {
                presenter.onEarlyReturnedAfterLanding(params);
            }
        });

        RewardInternalManager rewardInternalManager = BuzzLocker.getInstance().getLockScreenProvider().getRewardInternalManager();
        PostRewardUseCase postRewardUseCase = BuzzLocker.getInstance().getLockScreenProvider().getPostRewardUseCase();
        PostRewardParamsBuilder postRewardParamsBuilder = BuzzLocker.getInstance().getLockScreenProvider().getPostRewardBuilder();
        RewardManager rewardManager = new RewardManager(this, networkManager, rewardInternalManager, postRewardUseCase, postRewardParamsBuilder);
        LandingManager landingManager = new LandingManager(this, landingAction, slowLandingTracker, this);
        UnlockManager unlockManager = new UnlockManager(this,
                rewardInternalManager,
                BuzzLocker.getInstance().getLockScreenProvider().getUnlockRequestManager(),
                networkManager);
        unlockManager.setInteractor(new UnlockManager.Interactor() {
            @Override
            public void finishLocker() {
                presenter.finishLocker();
            }
        });

        // The session manager must be assigned before initViewHelper, which hands it to the view
        // helper and its interactor.
        rollingSessionManager = BuzzLocker.getInstance().getLockScreenProvider().getRollingSessionManager();
        initViewHelper(rollingSessionManager);
        interactiveGuideFactory = new InteractiveGuideFactory(new LockerInteractiveGuidePreferenceHelper(BuzzScreen.getInstance().getPreferenceStore()),
                unlockType(),
                getApplicationContext(),
                privacyPreferenceStore);


        reportCampaignUseCase = BuzzLocker.getInstance().getLockScreenProvider().getReportCampaignUsecase();
        fetchContentChannelsUseCase = BuzzLocker.getInstance()
                .getLockScreenProvider()
                .getFetchContentChannelsUseCase();

        super.onCreate(savedInstanceState);

        presenter = createPresenter(screenTurnOffTimer, activationManager, landingManager, rewardManager, unlockManager, screenManager, campaignEventBus, activationEventBus);
        presenter.initClock();
        presenter.initEventBus();
        presenter.startScreenTurnOffTimer();

        mViewHelper.setVerticalSwipeListener(new VerticalSwipeListener() {
            @Override
            public void onPageSelected(int position) {
                for (LockerActionListener lockerActionListener : lockerActionListeners) {
                    lockerActionListener.onPageSelected(position);
                }
            }
        });
        BuzzScreenApi.pullContentConfigsIfNecessary(this);
        presenter.refreshSession();

        // finish does not stop the rest of onCreate: banners are still set up and onShowLocker is
        // still called.
        if (!BuzzLocker.getInstance().isRunning()) {
            BuzzLog.d("CoreLockerActivity", "finish - service is NOT running");
            finish();
        }

        OverlayPermissionPreferenceHelper overlayPermissionPreferenceHelper =
                BuzzLocker.getInstance().getLockScreenProvider().getOverlayPermissionPreferenceHelper();
        OverlayPermissionHelper overlayPermissionHelper =
                BuzzLocker.getInstance().getLockScreenProvider().getOverlayPermissionHelper();
        // At most one of the three banners or guides is created. A forced overlay guide wins over
        // the period-based overlay banner. The battery banner is used only when neither overlay
        // condition applies and isBatteryGuideEnabled returns true.
        if (overlayPermissionHelper.needOverlayPermission() &&
                (overlayPermissionPreferenceHelper.isGuideForced() ||
                        overlayPermissionPreferenceHelper.isGuidePeriodPassed())) {
            if (overlayPermissionPreferenceHelper.isGuideForced()) {
                overlayPermissionGuideManager =
                        BuzzLocker.getInstance().getLockScreenProvider().getOverlayPermissionGuideManager();
            } else if (overlayPermissionPreferenceHelper.isGuidePeriodPassed()) {
                overlayPermissionBannerView = new OverlayPermissionBannerView(this,
                        new OverlayPermissionBannerPresenter(overlayPermissionHelper, overlayPermissionPreferenceHelper),
                        BuzzLocker.getInstance().getLockScreenProvider().getOverlayPermissionSettingsMonitor());
            }
        } else {
            if (isBatteryGuideEnabled()) {
                batteryBannerView = new BatteryBannerView(this,
                        new BatteryBannerPresenter(BuzzScreen.getInstance().getPreferenceStore()));
            }
        }

        BuzzLocker.getInstance().onShowLocker();
    }

    protected boolean isBatteryGuideEnabled() {
        return true;
    }

    /**
     * The pending delayed unregister is cancelled before unregistering directly, so it cannot run
     * against an activity that is already destroyed.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(closeReceiverUnregisterTask);
        closeSystemDialogsReceiver.unregister();
        userPresentReceiver.unregister();
        presenter.getBuzzLockerManager().onDestroy();
        presenter.updateUnit();
        presenter.stopScreenTurnOffTimer();
        mViewHelper.onDestroy();

        presenter.stopSlowLandingTracker();
        presenter.releaseEventBus();
        shownHeadlineNews.clear();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.getBuzzLockerManager().onNewIntent(intent);
        if (BuzzLocker.getInstance().isDenyHomeButton()) {
            if (BuzzScreen.getInstance().getBuzzLockView() != null) {
                BuzzScreen.getInstance().clearBuzzLockView();
            }
            if (BuzzScreen.getInstance().isSecurityEnabled()) {
                refreshBuzzLockView();
            }
        }
    }

    /**
     * mResumed is cleared first, so the turn-off timer no longer treats the locker as showing. The
     * prevent flag is set before the timer is stopped.
     */
    @Override
    protected void onPause() {
        mResumed = false;
        presenter.getBuzzLockerManager().onPause();

        presenter.setPreventScreenTurnOffTimer(true);
        presenter.stopScreenTurnOffTimer();

        mViewHelper.onPause();
        presenter.stopClock();
        presenter.stopSlowLandingTracker();

        closeContextMenuDialog();
        // Dismisses any slow-landing warning so it does not reappear on return.
        if (slowLandingSnackbar != null) {
            slowLandingSnackbar.dismiss();
        }
        super.onPause();
    }

    /**
     * Runs after the content view exists. Only here can the banners attach to the publisher root
     * view, and the overlay banner takes precedence over the battery banner.
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mViewHelper.onPostCreate(savedInstanceState);
        // Same lock-view refresh as onNewIntent: in deny-home mode the view is cleared, and it is
        // reattached only when security is enabled.
        if (BuzzLocker.getInstance().isDenyHomeButton()) {
            if (BuzzScreen.getInstance().getBuzzLockView() != null) {
                BuzzScreen.getInstance().clearBuzzLockView();
            }
            if (BuzzScreen.getInstance().isSecurityEnabled()) {
                refreshBuzzLockView();
            }
        }
        requestConsentIfNeeded();
        if (overlayPermissionBannerView != null) {
            overlayPermissionBannerView.registerView((ViewGroup) mViewHelper.getPublisherRootView());
        } else if (batteryBannerView != null) {
            batteryBannerView.registerView((ViewGroup) mViewHelper.getPublisherRootView());
        }
        if (buzzCashButtonService.isIntegrated()) {
            buzzCashButtonService.activate(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Applied on every resume, not only at creation.
        SystemLockScreenExtensionKt.blockTurningOnScreenWhenLockscreenShows(this);

        mResumed = true;
        presenter.startClock();

        presenter.getBuzzLockerManager().onResume();
        presenter.initRewardLimitIfNeeded();
        mViewHelper.onResume();
        // Impressions, the show listener, warnings and banners run only while the screen is on;
        // resuming with the screen off skips all of them.
        if (DeviceUtils.isScreenOn(this)) {
            presenter.stopLandingAction();
            presenter.onCurrentCampaignShow();

            presenter.impressCurrentCampaign();

            if (campaignShowListener != null) {
                campaignShowListener.onShow();
            }

            showSecurityWarningIfNeeded();
            // The overlay guide is shown only on API 23 and above. It is posted with a 1 ms delay,
            // so the dialog opens after onResume has returned rather than from inside it.
            if (overlayPermissionGuideManager != null && Build.VERSION.SDK_INT >= Build
                    .VERSION_CODES.M) {
                CoreLockerActivity activity = this;
                handler.postDelayed(() -> activity.showOverlayGuideDialog(), 1);
            } else if (overlayPermissionBannerView != null) {
                overlayPermissionBannerView.resume();
            } else if (batteryBannerView != null) {
                batteryBannerView.resume();
            }
        }
        // Runs whether or not the screen is on.
        requestConsentIfNeeded();

        for (LockerActionListener lockerActionListener : lockerActionListeners) {
            lockerActionListener.onResume();
        }

        presenter.retryInitIfNeeded();
    }

    /**
     * The receiver is always unregistered here. It is re-registered only in deny-home mode without
     * security. The pending unregister from the last onStop is cancelled first, so it cannot
     * remove the new registration.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.initCampaigns();

        closeSystemDialogsReceiver.unregister();

        if (BuzzLocker.getInstance().isDenyHomeButton()) {
            if (BuzzScreen.getInstance().isSecurityEnabled()) {
                EventBus.getDefault().post(new LockscreenStartedEvent());
            } else {
                handler.removeCallbacks(closeReceiverUnregisterTask);
                closeSystemDialogsReceiver.register();
            }
        }
    }

    /**
     * In deny-home mode without security, the close-dialogs receiver stays registered for 500 ms
     * after stop. Home or recents events in that window are still handled.
     */
    @Override
    protected void onStop() {
        if (BuzzLocker.getInstance().isDenyHomeButton()) {
            if (BuzzScreen.getInstance().isSecurityEnabled()) {
                EventBus.getDefault().post(new LockscreenStoppedEvent());
            } else {
                handler.postDelayed(closeReceiverUnregisterTask, 500);
            }
        }
        super.onStop();
    }

    /**
     * Marks the tutorial as shown and tells the view helper the tutorial is no longer visible.
     */
    protected void onTutorialFinished() {
        tutorialPreferenceHelper.setTutorialShown(true);
        mViewHelper.onTutorialVisibilityChanged(false);
    }

    @Override
    public void onUserInteraction() {
        presenter.notifyUserInteraction();
        presenter.setUserStateActive();
        super.onUserInteraction();
    }

    @Override
    protected void onUserLeaveHint() {
        BuzzLog.d("CoreLockerActivity", "onUserLeaveHint");
        super.onUserLeaveHint();
    }

    /**
     * Only losing focus marks the user active; gaining focus changes nothing here.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (!hasFocus) {
            presenter.setUserStateActive();
        }
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    public void openCardView(@NonNull Campaign campaign) {
        onCardViewOpen(campaign);
    }

    /**
     * Copy-on-write, so a guide detaching itself from inside an onPageSelected or onResume loop
     * does not break that loop. Adding, by contrast, changes the set in place.
     */
    protected void removeLockerActionListener(LockerActionListener lockerActionListener) {
        Set<LockerActionListener> cp = new HashSet<>(lockerActionListeners);
        cp.remove(lockerActionListener);
        lockerActionListeners = cp;
    }

    protected void rouletteServiceOpen() {
        if (buzzCashButtonService.isIntegrated()) {
            buzzCashButtonService.rouletteServiceOpen(this);
        } else {
            BuzzLog.d("CoreLockerActivity", "BuzzCashButtonService is not integrated.");
        }
    }

    /**
     * If this is set, interfaces like onSlowLanding and onCampaignListChanged are called.
     */
    protected void setBaseLockerInterface(BaseLockerInterface baseLockerInterface) {
        this.baseLockerInterface = baseLockerInterface;
    }

    @Override
    public void setContentView(View view) {
        mViewHelper.setContentView(view);
        applySafeContentView(mViewHelper.getRootView());
    }

    protected void setInteractiveGuideListener(LockerInteractiveGuideListener interactiveGuideListener) {
        this.interactiveGuideListener = interactiveGuideListener;
    }

    protected void setOnCampaignShowListener(OnCampaignShowListener onCampaignShowListener) {
        this.campaignShowListener = onCampaignShowListener;
    }

    @Deprecated
    protected void setOnScrollListener(OnScrollListener onScrollListener) {
        addOnScrollListener(onScrollListener);
    }

    protected void setOnTrackingListener(OnTrackingListener trackingListener) {
        this.onTrackingListener = trackingListener;
    }

    protected void setPageIndicators(View prevView, View nextView) {
        mViewHelper.setPageIndicators(prevView, nextView);
    }

    protected void setPageTransformer(ViewPager.PageTransformer pageTransformer) {
        mViewHelper.setPageTransformer(pageTransformer);
    }

    protected void setSlowLandingReport(boolean reportEnabled) {
        slowLandingReportEnabled = reportEnabled;
    }

    /**
     * The dialog and its presenter are built once on first use and reused. Only the campaign is
     * refreshed on each call.
     */
    @Override
    public void showContextMenuDialog(@NonNull Campaign currentCampaign) {
        if (mContextMenuDialog == null) {
            mContextMenuDialog = new LockerContextMenuDialog(this, R.style.LockerContextMenuDialog);
            CampaignFilter filter = new CampaignFilter(getApplicationContext());
            LockerContextMenuDialog.Interactor contextMenuInteractor = new LockerContextMenuDialog.Interactor() {
                @Override
                public void landing(String url, String preferredBrowser) {
                    presenter.landing(url, preferredBrowser);
                }

                @Override
                public boolean removeCampaignsWithChannel(long channelId) {
                    return presenter.removeCampaignsWithChannel(getCampaignList(), channelId);
                }

                @Override
                public void removeCurrentCampaign() {
                    presenter.removeCampaign(getCurrentCampaign());
                }
            };
            // A separate NetworkManager from the activity's own field is created for the context
            // menu.
            NetworkManager networkManager = new NetworkManager(getApplicationContext());
            ChannelConfigManager channelConfigManager = new ChannelConfigManager(getApplicationContext());
            LockerContextMenuPresenter contextMenuPresenter = new LockerContextMenuPresenter(mContextMenuDialog, filter, contextMenuInteractor, networkManager, channelConfigManager, reportCampaignUseCase, fetchContentChannelsUseCase);
            mContextMenuDialog.setPresenter(contextMenuPresenter);
        }
        mContextMenuDialog.updateCampaign(currentCampaign);
        mContextMenuDialog.show();
    }

    protected void showImageTutorial(LockerTutorialPreferenceHelper tutorialPreferenceHelper) {
        LockerTutorialFragment tutorialFragment = LockerTutorialFragment.newInstance(tutorialPreferenceHelper.getTutorialImageResIds(), tutorialPreferenceHelper.getTutorialButtonResId());
        tutorialFragment.setListener(new LockerTutorialFragment.Listener() {
            @Override
            public void onTutorialFinished() {
                CoreLockerActivity.this.onTutorialFinished();
            }
        });
        getSupportFragmentManager().beginTransaction().replace(mViewHelper.getRootView().getId(), tutorialFragment).commit();
        // onTutorialFinished reverses this visibility flag.
        mViewHelper.onTutorialVisibilityChanged(true);
    }

    /**
     * Nothing is shown if the factory gives layout id 0 or the network is offline. A fragment from
     * the configured view provider replaces the default guide fragment.
     */
    protected void showInteractiveGuide(LockerInteractiveGuidePreferenceHelper interactiveGuidePreferenceHelper) {
        // This local shadows the activity's presenter field. Calls meant for the locker presenter
        // below must go through CoreLockerActivity.this.presenter.
        BaseInteractiveGuideContract.Presenter presenter;
        LockerActionListener interactiveLockerActionListener;
        int fragmentLayoutId = interactiveGuideFactory.getFragmentLayoutId();
        if (fragmentLayoutId == 0 || !networkManager.isNetworkConnected()) {
            return;
        }

        presenter = interactiveGuideFactory.getPresenter();
        interactiveGuideView = (BaseLockerInteractiveGuideFragment) getSupportFragmentManager().findFragmentByTag("LockerInteractiveGuideFragment");
        if (interactiveGuideView == null) {
            if (BuzzScreen.getInstance().getInteractiveGuideConfig() != null &&
                    BuzzScreen.getInstance().getInteractiveGuideConfig().getViewProvider() != null) {
                interactiveGuideView = BuzzScreen.getInstance().getInteractiveGuideConfig().getViewProvider().newFragment();
            } else {
                interactiveGuideView = LockerInteractiveGuideFragment.newInstance(fragmentLayoutId, interactiveGuidePreferenceHelper.getLandingImageUrl(), interactiveGuidePreferenceHelper.getLandingImageResourceId());
            }
        }

        // Page 0 is the first screen and page 1 the content; other positions are ignored. Every
        // callback is a no-op once the guide view has been detached and nulled.
        interactiveLockerActionListener = new LockerActionListener() {
            @Override
            public void onPageSelected(int position) {
                if (interactiveGuideView == null) {
                    return;
                }
                switch (position) {
                    case 0:
                        if (interactiveGuideView.getActivity() != null) {
                            interactiveGuideView.onFirstScreenSelected();
                        }
                        break;
                    case 1:
                        interactiveGuideView.onContentSelected();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onResume() {
                if (interactiveGuideView == null) {
                    return;
                }

                View verticalSwipeTargetView = mViewHelper.getVerticalSwipeTargetView();
                if (verticalSwipeTargetView instanceof VerticalViewPager &&
                        (((VerticalViewPager) verticalSwipeTargetView).getCurrentItem() == 0) &&
                        interactiveGuideView.getActivity() != null) {
                    interactiveGuideView.onFirstScreenSelected();
                }
            }

            @Override
            public void onLanding(boolean isLandingWithCardView) {
                if (interactiveGuideView != null) {
                    interactiveGuideView.onLanding(isLandingWithCardView);
                }
            }

            @Override
            public void onUnlock() {
                if (interactiveGuideView != null) {
                    interactiveGuideView.onUnlock();
                }
            }
        };

        presenter.setListener(new LockerInteractiveGuideListener() {
            @Override
            public void onInteractiveGuideComplete() {
                if (interactiveGuideListener != null) {
                    interactiveGuideListener.onInteractiveGuideComplete();
                }
            }

            @Override
            public void onInteractiveGuideStepDone(int tutorialStep) {
                if (interactiveGuideListener != null) {
                    interactiveGuideListener.onInteractiveGuideStepDone(tutorialStep);
                }
            }
        });
        interactiveGuideView.setInteractor(new BaseInteractiveGuideContract.Interactor() {
            @Override
            public void attachToLockscreen(BaseInteractiveGuideContract.View view) {
                getSupportFragmentManager().beginTransaction()
                        .add(mViewHelper.getRootView().getId(), interactiveGuideView, interactiveGuideView.getTag())
                        .commit();
            }

            @Override
            public void clearLockscreen() {
                clearStackedFragments();
            }

            // Detaching also removes the guide's action listener and nulls the field. Landing and
            // unlock then go straight to the presenter.
            @Override
            public void detachFromLockscreen(BaseInteractiveGuideContract.View view) {
                getSupportFragmentManager().beginTransaction().remove(interactiveGuideView).commit();
                removeLockerActionListener(interactiveLockerActionListener);
                interactiveGuideView = null;
            }

            @Override
            public void landing(final String landingUrl) {
                CoreLockerActivity.this.presenter.landing(landingUrl, getCurrentCampaign().getPreferredBrowser());
            }

            @Override
            public void landingCurrentCampaign() {
                CoreLockerActivity.this.landing();
            }

            @Override
            public void prepareLockscreenForTutorial(@NonNull TutorialStep tutorialStep) {
                prepareTutorialStep(tutorialStep);
            }

            @Override
            public void unprepareLockscreenForTutorial(@NonNull TutorialStep tutorialStep) {
                unprepareTutorialStep(tutorialStep);
            }

            @Override
            public void selectPage(int index) {
                View targetView = mViewHelper.getVerticalSwipeTargetView();
                if (targetView instanceof VerticalViewPager) {
                    ((VerticalViewPager) targetView).setCurrentItem(index, true);
                }
            }

            @Override
            public void unlock() {
                CoreLockerActivity.this.unlock();
            }
        });
        addLockerActionListener(interactiveLockerActionListener);
        // The fragment is added only when it is not already attached to an activity, so a reused
        // fragment is not added twice.
        if (interactiveGuideView.getActivity() == null) {
            getSupportFragmentManager().beginTransaction().add(getContainerId(), interactiveGuideView, "LockerInteractiveGuideFragment").commit();
        }
    }

    protected void showLockerContextMenu() {
        presenter.requestContextMenu(getCurrentCampaign());
    }

    /**
     * The flag is stored before the conditions are checked. The warning is considered at most once
     * per stored preference, even when neither snackbar is shown. The key is read and written
     * exactly as spelled, so renaming it would show the warning again to everyone.
     */
    protected void showSecurityWarningIfNeeded() {
        if (!BuzzScreen.getInstance().getPreferenceStore().getBoolean("security_warning_shwon", false)) {
            BuzzScreen.getInstance().getPreferenceStore().putBoolean("security_warning_shwon", true);

            if (BuzzScreen.getInstance().isSecurityEnabled() && BuzzScreen.getInstance().getSecurityType() == BuzzScreen.SecurityType.NONE) {
                showSnackbar(getString(R.string.buzzscreen_security_banner_text), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BuzzScreen.getInstance().showSecuritySettingsActivity(getApplicationContext());
                    }
                });
            } else if (!BuzzScreen.getInstance().isSecurityEnabled() && isOverlayPermissionMissingOnApi25()) {
                showSnackbar(getString(R.string.buzzscreen_security_permission_banner_text, AppUtils.getApplicationName(this)), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // send to settings
                        Intent intent = OverlayPermission.createIntentToRequestOverlayPermission(getApplicationContext());
                        startActivity(intent);
                        OverlaySettingsMonitor.startOverlaySettingsMonitor(CoreLockerActivity.this);
                    }
                });
            }
        }
    }

    /**
     * The bottom margin is 20% of screen height, and the sides are 26 dp. For example, a 2000 px
     * tall screen at density 3.0 gives a 400 px bottom margin and 78 px sides. The layout params
     * are cast to FrameLayout params, and the message wraps to at most five lines.
     */
    protected void showSnackbar(String text, View.OnClickListener onClickListener) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        int bottomMargin = (int) (DeviceUtils.getScreenSize(this).y * 0.2f);
        int sideMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 26, getResources().getDisplayMetrics());

        ViewGroup.MarginLayoutParams marginParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        marginParams.setMargins(sideMargin, 0, sideMargin, bottomMargin);
        snackbarView.setLayoutParams(marginParams);

        ((TextView) snackbarView.findViewById(com.google.android.material.R.id.snackbar_text)).setMaxLines(5);
        snackbarView.setBackgroundResource(R.drawable.bs_snackbar_background);

        snackbar.setActionTextColor(getResources().getColor(android.R.color.holo_green_light));
        snackbar.setAction(R.string.buzzscreen_security_banner_setting_button, onClickListener);
        snackbar.show();
    }

    @Override
    public void showToast(@StringRes int resId) {
        Toast.makeText(getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTutorial(@NonNull TutorialType type) {
        switch (type) {
            case ImageTutorial:
                showImageTutorial(new LockerTutorialPreferenceHelper(BuzzScreen.getInstance().getPreferenceStore()));
                break;
            case Interactive:
                showInteractiveGuide(new LockerInteractiveGuidePreferenceHelper(BuzzScreen.getInstance().getPreferenceStore()));
                break;
        }
    }

    protected void showWeatherWidget(String latitude, String longitude) {
        new WeatherNavigator(this, getContainerId(), latitude, longitude).navigate();
    }

    /**
     * An attached interactive guide gets the first chance to consume the unlock.
     */
    protected void unlock() {
        if (interactiveGuideView == null || !interactiveGuideView.tryConsumeUnlock()) {
            presenter.unlock(lockerActionListeners, getCurrentCampaign());
        }
    }

    @Override
    public void updateTime(Calendar calendar) {
        onTimeUpdated(calendar);
    }

    /**
     * Hook for subclasses; autoplay state changes are ignored by default.
     */
    protected void onVideoAutoplay(AutoplayState autoplayState) {

    }

    /**
     * Inflated without a parent, so layout attributes on the layout's root element are not
     * applied.
     */
    @Override
    public void setContentView(int layoutResID) {
        mViewHelper.setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
        applySafeContentView(mViewHelper.getRootView());
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mViewHelper.setContentView(view, params);
        applySafeContentView(mViewHelper.getRootView());
    }

    protected void prepareTutorialStep(@NonNull TutorialStep tutorialStep) {
        // override if needed
    }

    protected void unprepareTutorialStep(@NonNull TutorialStep tutorialStep) {
        // override if needed
    }

    protected abstract void onCardViewOpen(Campaign campaign);

    protected abstract void onCurrentCampaignUpdated(Campaign campaign);

    protected abstract void onTimeUpdated(Calendar calendar);
}
