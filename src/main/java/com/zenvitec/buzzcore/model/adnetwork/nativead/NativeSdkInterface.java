package com.zenvitec.buzzcore.model.adnetwork.nativead;

import android.view.View;

/**
 * A native ad served through an ad network SDK: its texts and images, its ad-choice mark, and
 * whether it may still be shown.
 */
public interface NativeSdkInterface {

    interface OnLoadedListener {
        void onSuccess();

        void onFailure(Throwable throwable);
    }

    /**
     * Receives the clicks that the network SDK tracks itself.
     */
    interface ClickTrackerDelegator {
    }

    String getTitle();

    String getDescription();

    String getCallToAction();

    String getIconUrl();

    String getCoverUrl();

    View getAdchoiceView();

    String getAdchoiceUrl();

    int getSponsoredIconResourceId();

    /**
     * True while the loaded ad has not expired and was not shown yet.
     */
    boolean recyclable();

    void impression();

    void onFinish();
}
