/*
 * Runs an in-app ad browser: a WebView fills the layout while an overlay runs a landing timer that
 * earns the landing reward once the page has loaded. State that must outlive the fragment's view
 * lives in the activity-scoped BuzzAdBrowserViewModel: load counts, bonus time, the running
 * tracker and the dialog flag. This fragment holds only views and listeners. onViewCreated wires
 * things in a fixed order: view model, views, timer, event listener, then the WebView, whose page
 * loads let the timer start. Page loads, scrolling to the bottom and the reward guide dialog
 * adjust the timer. Reaching the target swaps the point text for a check and publishes LANDING.
 */
package com.zenvitec.buzzad.browser;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.Locale;

public class BuzzAdBrowserFragment extends Fragment {

    private static final String logTag = "BuzzAdBrowserFragment";
    private BuzzAdWebView webView;
    private BuzzAdBrowserViewModel viewModel;

    /**
     * Set by newInstance or restored in onCreate, then handed to the view model in initViewModel.
     */
    private LandingInfo landingInfo;

    private FrameLayout browserLayout;
    private View landingProgressLayout;
    private View howToLayout;
    private View howToConfirmButton;
    private ProgressBar browserProgressBar;
    private ProgressBar rewardProgressBar;
    private View rewardProgressLayout;
    private TextView rewardPointText;
    private ImageView rewardPointCheck;
    private LandingTimeTracker landingTimeTracker;

    /**
     * True while the reward guide dialog is open; it blocks timer start and resume so time does
     * not count behind the dialog.
     */
    private boolean dialogShowing = false;
    /**
     * Kept so onDestroyView can dismiss the dialog after detaching its dismiss listener.
     */
    private AlertDialog rewardGuideDialog;


    /**
     * Receives events from BuzzAdBrowserEventManager; registered in registerBrowserEvents and
     * unregistered in onDestroyView.
     */
    private BuzzAdBrowser.OnBrowserEventListener browserEventListener = new BuzzAdBrowser.OnBrowserEventListener() {
        @Override
        public void onDeepLinkOpened() {
            // A deep link leaves the landing page, so the reward overlay is hidden.
            landingProgressLayout.setVisibility(View.GONE);
        }

        @Override
        public void onPageLoaded(String url) {
            viewModel.pageLoaded = true;
            // The count only grows, so the check below matches exactly once and the load bonus is
            // added at most once per view model.
            viewModel.pageLoadCount++;
            // The first load is what lets a waiting tracker start.
            startTimerIfReady();

            // 페이지 2회 로드된 경우 1초 추가
            if (viewModel.pageLoadCount == 2) {
                viewModel.bonusMillis += 1000;
            }
        }
    };

    /**
     * Forwards each lifecycle event of this fragment, with its context, to the optional observer
     * set on BuzzAdBrowser. Events are dropped while detached or when no observer is set. It is
     * added in onAttach and removed in onDetach.
     */
    private final DefaultLifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onCreate(LifecycleOwner owner) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            BuzzAdBrowser.LifecycleObserver browserLifecycleObserver = BuzzAdBrowser.getInstance(context).getBrowserLifecycleObserver();
            if (browserLifecycleObserver == null) {
                return;
            }
            browserLifecycleObserver.onCreate(context);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            BuzzAdBrowser.LifecycleObserver browserLifecycleObserver = BuzzAdBrowser.getInstance(context).getBrowserLifecycleObserver();
            if (browserLifecycleObserver == null) {
                return;
            }
            browserLifecycleObserver.onStart(context);
        }

        @Override
        public void onResume(LifecycleOwner owner) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            BuzzAdBrowser.LifecycleObserver browserLifecycleObserver = BuzzAdBrowser.getInstance(context).getBrowserLifecycleObserver();
            if (browserLifecycleObserver == null) {
                return;
            }
            browserLifecycleObserver.onResume(context);
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            BuzzAdBrowser.LifecycleObserver browserLifecycleObserver = BuzzAdBrowser.getInstance(context).getBrowserLifecycleObserver();
            if (browserLifecycleObserver == null) {
                return;
            }
            browserLifecycleObserver.onPause(context);
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            BuzzAdBrowser.LifecycleObserver browserLifecycleObserver = BuzzAdBrowser.getInstance(context).getBrowserLifecycleObserver();
            if (browserLifecycleObserver == null) {
                return;
            }
            browserLifecycleObserver.onStop(context);
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            Context context = getContext();
            if (context == null) {
                return;
            }
            BuzzAdBrowser.LifecycleObserver browserLifecycleObserver = BuzzAdBrowser.getInstance(context).getBrowserLifecycleObserver();
            if (browserLifecycleObserver == null) {
                return;
            }
            browserLifecycleObserver.onDestroy(context);
        }
    };

    /**
     * Each interface is registered under its own name before the first loadUrl, since WebView
     * exposes added interfaces only to pages loaded after the call.
     */
    private void addJavascriptInterfaces() {
        if (webView == null) {
            return;
        }

        for(BuzzAdJavascriptInterfaceInternal javascriptInterface : BuzzAdBrowser.getInstance(getContext()).getBuzzAdJavascriptInterfaces(webView)) {
            webView.addJavascriptInterface(javascriptInterface, javascriptInterface.getInterfaceName());
        }
    }

    private BuzzAdWebView.OnScrollChangedListener createScrollListener() {
        return new BuzzAdWebView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                if (webView != null) {
                    // The scroll offset at which the page bottom is in view is the content height
                    // after zoom minus the view height. For example, content 2000 at scale 1.5 is
                    // 3000, minus a 1200 view height gives 1800.
                    int bottomScrollY = (int) Math.floor(webView.getContentHeight() * webView.getScale()) - webView.getMeasuredHeight();

                    // 페이지 로드가 완료되었고 맨 아래까지 도달한 경우 1초 추가
                    if (viewModel.pageLoaded &&
                        t >= bottomScrollY) {
                        // Dropping the listener makes the bottom bonus count once for this
                        // WebView, and later scrolls no longer reach the how-to check below.
                        webView.setOnScrollChangedListener(null);
                        viewModel.bonusMillis += 1000;
                    }
                }
                // 사용자가 화면을 스크롤하면 HowTo 레이아웃 숨기기
                if (howToLayout.getVisibility() == View.VISIBLE) {
                    hideHowToLayout();
                }
            }
        };
    }

    private String getInitialUrl() {
        // Default used when the view model holds no landing info.
        String url = Uri.parse("about:blank").toString();
        if (viewModel != null && viewModel.getLandingInfo().getValue() != null) {
            url = viewModel.getLandingInfo().getValue().getLandingUrl();
        }
        return url;
    }

    private void hideHowToLayout() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        // An attached animation means a close is already running, so a second one is not started
        // over it.
        if (howToLayout.getAnimation() == null) {
            if (howToLayout.getVisibility() == View.VISIBLE) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.bz_browser_landing_close_animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The layout stays visible during the close animation and is gone only
                        // when it ends.
                        howToLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                howToLayout.startAnimation(animation);
            }
        }
    }

    private void playLandingCompleteAnimation() {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (!isAdded()) {
            return;
        }
        Animation landingCompleteAnimation = AnimationUtils.loadAnimation(context, R.anim.bz_browser_landing_complete_animation);
        landingCompleteAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                landingProgressLayout.setVisibility(View.GONE);
                // The whole overlay is hidden after the check animation, and the tracker is
                // dropped from both the fragment and the view model so a recreated view will not
                // reuse it.
                viewModel.landingTimeTracker = null;
                landingTimeTracker = null;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        rewardProgressLayout.startAnimation(landingCompleteAnimation);
    }

    private void registerBrowserEvents() {
        // The flag lives in the view model, so BROWSER_OPENED is published once per view model
        // rather than on every view recreation. The listener is registered every time because
        // onDestroyView unregisters it.
        if (!viewModel.browserOpened) {
            viewModel.browserOpened = true;
            BuzzAdBrowserEventManager.publish(BuzzAdBrowserEventManager.BrowserEvent.BROWSER_OPENED);
        }
        BuzzAdBrowserEventManager.registerBrowserEventListener(browserEventListener);
    }

    private void bindViews(@NonNull View view) {
        // Reads viewModel, so this runs after initViewModel.
        landingProgressLayout = view.findViewById(R.id.landingProgressLayout);

        rewardProgressBar = landingProgressLayout.findViewById(R.id.bzBrowserLandingRewardProgressBar);
        howToLayout = landingProgressLayout.findViewById(R.id.bzBrowserHowToLayout);
        howToConfirmButton = landingProgressLayout.findViewById(R.id.bzBrowserHowToConfirmButton);
        rewardProgressLayout = landingProgressLayout.findViewById(R.id.bzBrowserLandingRewardProgressLayout);
        rewardPointText = landingProgressLayout.findViewById(R.id.bzBrowserLandingRewardPointText);
        rewardPointCheck = landingProgressLayout.findViewById(R.id.bzBrowserLandingRewardPointCheck);

        // landingInfo 가 null 인 경우 Landing UI를 숨김(적립에 대한 처리가 필요하지 않음)
        if (viewModel.getLandingInfo().getValue() == null) {
            landingProgressLayout.setVisibility(View.GONE);
            return;
        }

        // 온보딩에 대한 처리
        if (viewModel.shouldShowOnboardingUI(view.getContext())) {
            // Shown until the confirm button stores the onboarding flag as false.
            howToLayout.setVisibility(View.VISIBLE);
            howToConfirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.markOnboardingCompleted(view.getContext());
                    hideHowToLayout();
                }
            });
        }

        // 대기 시간 ui에 대한 처리
        rewardPointText.setText("" + viewModel.getLandingInfo().getValue().getLandingReward());
        // Tapping the counter opens the guide dialog in its non-leaving form, which pauses the
        // timer.
        rewardProgressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRewardGuideDialog(false);
            }
        });

        // Keeps the overlay above its siblings; initWebView raises it again after adding the
        // WebView.
        landingProgressLayout.bringToFront();

        // The open animation is skipped once the landing is completed or when the reward is zero.
        if (viewModel.hasLandingReward()) {
            showLandingRewardView();
        }
    }

    private void setupLandingTimer() {
        // Without landing info no tracker is made, so startTimerIfReady never starts one.
        if (viewModel.getLandingInfo().getValue() == null) {
            return;
        }

        // The duration is narrowed to int for the progress bar, and the tracker gets whole
        // seconds, so 10500 ms becomes a 10 second target.
        final int durationMillis = (int) viewModel.getLandingInfo().getValue().getLandingDurationMillis();

        // 타이머 생성
        LandingTimeTracker savedTracker = viewModel.landingTimeTracker;
        // A tracker kept in the view model survives view recreation, so its elapsed time carries
        // on instead of restarting.
        if (savedTracker != null) {
            landingTimeTracker = savedTracker;
        } else {
            landingTimeTracker = LandingTimeTracker.create(viewModel.getLandingInfo().getValue().getLandingReward(), durationMillis / 1000);
            // A null tracker means no timer can run, so the overlay is hidden.
            if (landingTimeTracker == null) {
                landingProgressLayout.setVisibility(View.GONE);
                return;
            }
            viewModel.landingTimeTracker = landingTimeTracker;
            rewardProgressBar.setProgress(0);
        }
        // Max is set on both paths because the bar belongs to the newly inflated view.
        rewardProgressBar.setMax(durationMillis);
        // The listener is set again on every view creation so callbacks reach the current
        // fragment's views.
        landingTimeTracker.setTimerStateChangeListener(
            new LandingTimeTracker.OnTimerStateChangeListener() {
                @Override
                public void onProgressChanged(long elapsed, long targetMillis) {
                    // Ticks that arrive after the fragment is detached are ignored.
                    if (!isAdded() || getContext() == null) {
                        return;
                    }

                    // Bonus time is added to the tracker's elapsed time and the fraction is capped
                    // at 1.0. For example, elapsed 4000, bonus 1000 and target 10000 give 0.5, and
                    // with durationMillis 10000 the bar shows 5000.
                    float progressFraction = (float) (elapsed + viewModel.bonusMillis) / targetMillis;
                    if (progressFraction > 1.0f) {
                        progressFraction = 1.0f;
                    }
                    int progress = (int) (durationMillis * progressFraction);
                    rewardProgressBar.setProgress(progress);

                    // With a bonus the bar can fill before the tracker's own target, so completion
                    // is triggered here as soon as the fraction reaches 1.0. Without a bonus,
                    // completion comes only through onTargetTimePassed being called.
                    if (viewModel.bonusMillis > 0) {
                        if (progressFraction >= 1.0f) {
                            onTargetTimePassed(targetMillis);
                        }
                    }
                }

                @Override
                public void onTargetTimePassed(long targetMillis) {
                    // Stops the tracker before the completion UI runs and LANDING is published.
                    stopLandingTimer();
                    rewardPointText.setVisibility(View.GONE);
                    rewardPointCheck.setVisibility(View.VISIBLE);
                    completeLanding();
                    BuzzAdBrowserEventManager.publish(BuzzAdBrowserEventManager.BrowserEvent.LANDING);

                    // Makes hasLandingReward return false, so the reward view and the timer are
                    // not started again for this view model.
                    viewModel.landingCompleted = true;
                }
            }
        );
        startTimerIfReady();
    }

    private void initViewModel() {
        ViewModelProvider.Factory factory = new BuzzAdBrowserViewModelFactory();
        // Scoped to the activity, so the state outlives this fragment's view and is the same
        // instance anything else in the activity receives.
        viewModel = new ViewModelProvider(getActivity(), factory).get(BuzzAdBrowserViewModel.class);
        // A null or identical landingInfo leaves the existing state in place, while a different
        // one resets it.
        viewModel.setLandingInfo(landingInfo);
        // Uses getViewLifecycleOwner, so this must run from onViewCreated or later.
        observeGuideDialog();
    }

    private void initWebView(View view, Bundle savedInstanceState) {
        try {
            webView = new BuzzAdWebView(getContext());
            // Stored in the view model so showGuideDialogIfNeeded can navigate its history back.
            viewModel.webView = webView;
            browserProgressBar = view.findViewById(R.id.browserProgressBar);
            addJavascriptInterfaces();

            webView.setWebChromeClient(createChromeClient());
            webView.setOnScrollChangedListener(createScrollListener());
            // Loads only after the JavaScript interfaces and both listeners are attached, so all
            // of them see the first load.
            webView.loadUrl(getInitialUrl());

            browserLayout.addView(webView);


            // The WebView was added last, so the overlay and the progress bar are raised above it
            // again.
            landingProgressLayout.bringToFront();
            browserProgressBar.bringToFront();
        } catch (Exception exception) {
            // Only failures whose message mentions WebView, in any letter case, are logged and
            // swallowed, leaving the browser area without a working page. A null message or any
            // other error is rethrown.
            final String errorMessage = exception.getMessage();
            if (errorMessage == null) {
                throw exception;
            }
            // WebView 관련 오류인 경우에만 로그를 남기고 무시합니다.
            if (!errorMessage.toLowerCase(Locale.ROOT).contains("webview")) {
                throw exception;
            }
            BuzzLog.e(logTag, "An error occurred while initializing WebView", exception);
        }
    }

    private BuzzAdWebChromeClient createChromeClient() {
        BuzzAdWebChromeClient buzzAdWebChromeClient = new BuzzAdWebChromeClient();
        buzzAdWebChromeClient.setProgressListener(new BuzzAdWebChromeClient.BuzzAdWebChromeProgressListener() {
            @Override
            public void onProgressChanged(int progress) {
                browserProgressBar.setProgress(progress);
                // Values 0 to 99 show the bar; 100 means loaded and hides it, as does any value
                // out of that range.
                if (progress >= 0 && progress < 100) {
                    browserProgressBar.setVisibility(View.VISIBLE);
                } else {
                    browserProgressBar.setVisibility(View.GONE);
                }
            }
        });
        return buzzAdWebChromeClient;
    }

    private void observeGuideDialog() {
        viewModel.guideDialogVisible.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean visible) {
                // LiveData redelivers its latest value to a new observer, so a pending true
                // reopens the dialog after view recreation. The dialogShowing check keeps a second
                // copy from opening over one already shown.
                if (visible && !dialogShowing) {
                    showRewardGuideDialog(true);
                }
            }
        });
    }

    private void pauseLandingTimer() {
        if (landingTimeTracker != null) {
            landingTimeTracker.pauseTimer();
        }
    }

    private void resumeLandingTimer() {
        if (landingTimeTracker != null) {
            // A started tracker resumes, while one not yet started gets its first start only if
            // the page has loaded.
            if (landingTimeTracker.hasStarted()) {
                landingTimeTracker.resumeTimer();
            } else {
                startTimerIfReady();
            }
        }
    }

    private boolean canStartTimer() {
        // Both values are set only in onPageLoaded, so this becomes true after the first page
        // load.
        return viewModel.pageLoaded && viewModel.pageLoadCount >= 1;
    }

    private void showLandingRewardView() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (!isAdded()) {
            return;
        }

        landingProgressLayout.setVisibility(View.VISIBLE);
        Animation landingAnimation = AnimationUtils.loadAnimation(context, R.anim.bz_browser_landing_open_animation);
        landingProgressLayout.startAnimation(landingAnimation);
    }

    private void completeLanding() {
        // When detached, no animation can play, so the overlay is hidden and the tracker dropped
        // at once. When attached, the complete animation does the same when it ends.
        if (getContext() == null || !isAdded()) {
            landingProgressLayout.setVisibility(View.GONE);
            viewModel.landingTimeTracker = null;
            landingTimeTracker = null;
        } else {
            playLandingCompleteAnimation();
            hideHowToLayout();
        }
    }

    private void startTimerIfReady() {
        // Null until bindViews has run.
        if (landingProgressLayout == null) {
            return;
        }

        if (viewModel.hasLandingReward()) {
            // No start while the guide dialog is open, before a tracker exists, or before the
            // first page load. Each of those paths calls this again once its condition clears.
            if (!dialogShowing && landingTimeTracker != null && canStartTimer()) {
                landingTimeTracker.startTimer();
            }
        }
    }

    private void stopLandingTimer() {
        if (landingTimeTracker != null) {
            landingTimeTracker.stopTimer();
        }
    }

    /**
     * landingInfo goes into a field, not the arguments bundle; onSaveInstanceState and onCreate
     * carry it across recreation.
     */
    public static BuzzAdBrowserFragment newInstance(LandingInfo landingInfo) {
        BuzzAdBrowserFragment buzzAdBrowserFragment = new BuzzAdBrowserFragment();
        buzzAdBrowserFragment.landingInfo = landingInfo;
        return buzzAdBrowserFragment;
    }

    void showRewardGuideDialog(boolean backButtonPressed) {
        // The timer is paused and dialogShowing set first, so onResume and page loads cannot
        // restart it while the dialog is up; the dismiss listener undoes both.
        pauseLandingTimer();
        dialogShowing = true;

        View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.bz_browser_landing_reward_guide_dialog, null);
        TextView guideTitle = dialogView.findViewById(R.id.guideTitle);
        TextView guideMessage = dialogView.findViewById(R.id.guideMessage);
        ProgressBar rewardProgress = dialogView.findViewById(R.id.bzBrowserLandingRewardProgressBar);
        TextView rewardPointText = dialogView.findViewById(R.id.bzBrowserLandingRewardPointText);
        TextView confirmButton = dialogView.findViewById(R.id.guideConfirmButton);
        TextView cancelButton = dialogView.findViewById(R.id.guideCancelButton);

        if (viewModel.pageLoaded) {
            guideMessage.setText(R.string.bz_browser_reward_guide_message);
        } else {
            // Before the first page load, the message quotes the landing duration in whole
            // seconds, so 15000 ms gives 15.
            long spentMillis = viewModel.getLandingInfo().getValue().getLandingDurationMillis();
            long spentSeconds = spentMillis / 1000;
            guideMessage.setText(getContext().getString(R.string.bz_browser_unable_to_start_due_to_loading, spentSeconds));
        }

        // The dialog mirrors the overlay's current progress and point text.
        rewardProgress.setMax(rewardProgressBar.getMax());
        rewardProgress.setProgress(rewardProgressBar.getProgress());
        rewardPointText.setText(this.rewardPointText.getText());

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BzBrowser_Theme_Zenvitec_RewardGuideDialog)
                .setView(dialogView)
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        dialogShowing = false;
                        resumeLandingTimer();
                    }
                });
        AlertDialog dialog = builder.create();
        rewardGuideDialog = dialog;

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss runs first, so the timer resumes before the view model listener reacts.
                // That listener is null unless showGuideDialogIfNeeded set it, for example when
                // the dialog was opened by tapping the counter.
                dialog.dismiss();

                if (viewModel.getDialogEventListener() != null) {
                    viewModel.getDialogEventListener().onConfirmClicked();
                }
            }
        });

        // When opened by a back press, the title changes, the confirm button is relabelled as
        // stay, and a cancel button is shown.
        if (backButtonPressed) {
            guideTitle.setText(R.string.bz_browser_reward_guide_leave_title);
            confirmButton.setText(R.string.bz_browser_reward_guide_stay_button);
            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                    if (viewModel.getDialogEventListener() != null) {
                        viewModel.getDialogEventListener().onCancelClicked();
                    }
                }
            });
        }

        dialog.show();
    }

    @Nullable
    public BuzzAdWebView getWebView() {
        return webView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Adding the observer here, before onCreate, lets it also receive the create event.
        getLifecycle().addObserver(lifecycleObserver);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the info written by onSaveInstanceState when the fragment is recreated.
        if (savedInstanceState != null) {
            landingInfo = savedInstanceState.getParcelable("com.zenvitec.buzzad.browser.BuzzAdBrowserFragment.KEY_LANDING_INFO");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bz_browser_fragment_bz_browser, container, false);
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.setOnScrollChangedListener(null);
            // The WebView is removed from its parent before destroy, and the field is cleared so
            // later callbacks see null.
            browserLayout.removeView(webView);
            webView.destroy();
            webView = null;
        }
        if (rewardGuideDialog != null) {
            // The listener would restart the timer after the view is gone.
            rewardGuideDialog.setOnDismissListener(null);
            rewardGuideDialog.dismiss();
            rewardGuideDialog = null;
        }
        // The view model still holds the tracker, so setupLandingTimer on the next view picks it
        // up.
        stopLandingTimer();
        BuzzAdBrowserEventManager.unregisterBrowserEventListener(browserEventListener);
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        BuzzLog.e(logTag, "onLowMemory");
        // Drops back history and the cache, including its disk files, to free memory.
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Landing time does not count while the fragment is paused.
        pauseLandingTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the dialog is open, resumption waits for its dismiss listener.
        if (!dialogShowing) {
            resumeLandingTimer();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (landingInfo != null) {
            outState.putParcelable("com.zenvitec.buzzad.browser.BuzzAdBrowserFragment.KEY_LANDING_INFO", landingInfo);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        browserLayout = view.findViewById(R.id.browserLayout);

        // Order matters: bindViews reads viewModel, setupLandingTimer uses the bound views, and
        // the WebView loads last so its page load finds the timer and the event listener in place.
        initViewModel();
        bindViews(view);

        setupLandingTimer();
        registerBrowserEvents();
        initWebView(getView(), savedInstanceState);
    }

}
