/*
 * Watches the view's window focus from the moment it is constructed. A focus loss arms the
 * tracker, and the next focus gain removes the watcher and sends one conversion check. The result
 * comes back through the campaign event dispatcher's listener, which either marks the ad rewarded
 * and calls onConversion, or calls onConversionFailed.
 */
package com.zenvitec.buzzad.benefit.presentation.common;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.ad.EventRequestListener;
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd;
import com.zenvitec.buzzlib.logger.BuzzLog;

/**
 * Checks an action-type ad's conversion once the user comes back to the ad's window after opening
 * it: the ad's conversion check URL is asked whether the action was done. A done action marks the
 * ad as rewarded (its participation listeners run) and is reported to the listener.
 */
public class ConversionTracker {
    private static final String TAG = "ConversionTracker";

    public interface OnConversionEventListener {
        void onConversion(NativeAd nativeAd);

        void onConversionFailed(NativeAd nativeAd, RewardError error);
    }

    private final View view;
    private final NativeAd nativeAd;
    private final OnConversionEventListener listener;
    /**
     * This stays false until focus is first lost, so a focus gain that comes before the user
     * leaves the window, such as the initial one, starts no check.
     */
    private boolean leftWindow = false;

    private final ViewTreeObserver.OnWindowFocusChangeListener focusChangeListener =
        new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (!hasFocus) {
                    leftWindow = true;
                } else if (leftWindow) {
                    // Removing the watcher first means each tracker sends at most one check, even
                    // if the user leaves and returns again.
                    stop();
                    requestConversionCheck();
                }
            }
        };

    public ConversionTracker(@NonNull View view, @NonNull NativeAd nativeAd, OnConversionEventListener listener) {
        this.view = view;
        this.nativeAd = nativeAd;
        this.listener = listener;
        view.getViewTreeObserver().addOnWindowFocusChangeListener(focusChangeListener);
    }

    private void stop() {
        // Removing a listener from a ViewTreeObserver that is no longer alive throws
        // IllegalStateException, hence the check.
        if (view.getViewTreeObserver().isAlive()) {
            view.getViewTreeObserver().removeOnWindowFocusChangeListener(focusChangeListener);
        }
    }

    private void requestConversionCheck() {
        String url = nativeAd.getAd().getConversionCheckUrl();
        // In these cases the tracker just stops. Neither listener method runs, and because the
        // watcher was already removed, no later return retries the check.
        if (url == null || url.isEmpty() || !BuzzAdBenefitBase.Companion.isInitialized()) {
            BuzzLog.d(TAG, "No conversion check for ad " + nativeAd.getId());
            return;
        }
        BuzzAdBenefitBase.getInstance().getCore().getCampaignEventDispatcher()
            .requestConversionCheck(url, new EventRequestListener() {
                @Override
                public void onSuccess() {
                    // The ad is marked before the listener runs, so onConversion already sees it
                    // rewarded.
                    nativeAd.markAsRewarded();
                    if (listener != null) {
                        listener.onConversion(nativeAd);
                    }
                }

                @Override
                public void onFailure(@NonNull RewardError error) {
                    BuzzLog.d(TAG, "Conversion not done for ad " + nativeAd.getId() + ": " + error);
                    if (listener != null) {
                        listener.onConversionFailed(nativeAd, error);
                    }
                }
            });
    }
}
