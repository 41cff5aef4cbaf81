/*
 * Holds the browser's state at activity scope so it survives fragment view recreation: the WebView
 * for back navigation, the landing tracker, load counts, bonus time and the guide dialog flag.
 * setLandingInfo resets all of it when a different landing arrives, and onCleared publishes
 * BROWSER_CLOSED before resetting. showGuideDialogIfNeeded decides how a back press is handled,
 * and the fragment observes guideDialogVisible to show the dialog.
 */
package com.zenvitec.buzzad.browser;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BuzzAdBrowserViewModel extends ViewModel {

    /**
     * Receives clicks forwarded from the guide dialog's buttons.
     */
    public interface OnDialogEventListener {
        void onCancelClicked();
        void onConfirmClicked();
    }

    BuzzAdWebView webView;
    LandingTimeTracker landingTimeTracker;

    /**
     * Set only while a back-press dialog is pending, and cleared by either button.
     */
    private OnDialogEventListener dialogEventListener = null;

    private final MutableLiveData<LandingInfo> landingInfoData = new MutableLiveData<>();

    /**
     * Observed by the fragment, where true opens the guide dialog.
     */
    final MutableLiveData<Boolean> guideDialogVisible = new MutableLiveData<>(false);

    boolean browserOpened = false;
    boolean landingCompleted = false;
    boolean pageLoaded = false;

    int pageLoadCount = 0;

    /**
     * 스크롤 끝까지 도달하거나 페이지 2번 로드한 경우 1초의 보너스 시간
     */
    int bonusMillis = 0;

    BuzzAdBrowserViewModel() {}

    void reset() {
        webView = null;
        landingTimeTracker = null;

        landingInfoData.setValue(null);

        browserOpened = false;
        landingCompleted = false;
        pageLoaded = false;

        pageLoadCount = 0;
        bonusMillis = 0;
    }

    public OnDialogEventListener getDialogEventListener() {
        return dialogEventListener;
    }

    public LiveData<LandingInfo> getLandingInfo() {
        return landingInfoData;
    }

    public boolean hasLandingReward() {
        final LandingInfo landingInfo = getLandingInfo().getValue();
        // Also false after completion, which stops the reward UI and the timer from starting
        // again.
        return landingInfo != null &&
               landingInfo.getLandingReward() > 0 &&
               !landingCompleted;
    }

    public void markOnboardingCompleted(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("BuzzAdBrowserPreference", Context.MODE_PRIVATE);
        // Stores false; shouldShowOnboardingUI defaults to true when the key is absent, so
        // onboarding shows until the first confirm.
        preferences.edit().putBoolean("com.zenvitec.buzzad.browser.KEY_ONBOARDING", false).apply();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        BuzzAdBrowserEventManager.publish(BuzzAdBrowserEventManager.BrowserEvent.BROWSER_CLOSED);
        reset();
    }

    public void setLandingInfo(LandingInfo landingInfo) {
        // Null is ignored, so a fragment restored without info keeps the current state.
        if (landingInfo == null) {
            return;
        }
        // Compared by reference, so handing in the same instance again keeps progress, while a
        // different instance resets all state first.
        if (landingInfoData.getValue() == landingInfo) {
            return;
        }
        reset();
        landingInfoData.setValue(landingInfo);
    }

    public boolean shouldShowOnboardingUI(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("BuzzAdBrowserPreference", Context.MODE_PRIVATE);
        return preferences.getBoolean("com.zenvitec.buzzad.browser.KEY_ONBOARDING", true);
    }

    /**
     * Returns true when the back press was consumed, either by going back in WebView history or,
     * while a reward is pending, by raising the guide dialog. False lets the caller leave.
     */
    public boolean showGuideDialogIfNeeded(OnDialogEventListener eventListener) {
        // 뒤로 가기가 가능한지 여부
        if (webView != null &&
            webView.canGoBack()) {
            // WebView 뒤로 가기
            webView.goBack();
            return true;
        } else if (hasLandingReward()) {
            guideDialogVisible.setValue(true);
            // After forwarding, the wrapper clears itself and lowers the flag, so a recreated view
            // does not reopen the dialog.
            dialogEventListener = new OnDialogEventListener() {
                @Override
                public void onCancelClicked() {
                    if (eventListener != null) {
                        eventListener.onCancelClicked();
                    }

                    dialogEventListener = null;
                    guideDialogVisible.setValue(false);
                }

                @Override
                public void onConfirmClicked() {
                    if (eventListener != null) {
                        eventListener.onConfirmClicked();
                    }

                    dialogEventListener = null;
                    guideDialogVisible.setValue(false);
                }
            };
            return true;
        }
        return false;
    }

}
