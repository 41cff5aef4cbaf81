/*
 * Wraps the network SDK's filled view, stretched to fill, in a new FrameLayout for the page;
 * without a wrapper view the page is an empty frame. canHandleClick returns false and click is
 * empty.
 */
package com.zenvitec.locker;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zenvitec.buzzcore.model.creative.CreativeSdk;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;

/**
 * An ad of an outside ad network: the page holds the view the network's SDK filled, if any. The
 * network handles its own clicks.
 */
public class SdkAdPresenter extends CampaignPresenter<CreativeSdk> {
    SdkAdPresenter(CreativeSdk creative) {
        super(creative);
    }

    @Override
    public View getItemView(Activity activity, Campaign campaign, boolean isFocused) {
        FrameLayout layout = new FrameLayout(activity);
        ViewGroup wrapperView = creative.getWrapperView();
        if (wrapperView != null) {
            // A view can have only one parent and addView throws IllegalStateException otherwise,
            // so the wrapper is detached from wherever it sits, such as a frame from an earlier
            // call.
            if (wrapperView.getParent() instanceof ViewGroup) {
                ((ViewGroup) wrapperView.getParent()).removeView(wrapperView);
            }
            layout.addView(wrapperView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    @Override
    public boolean canHandleClick() {
        return false;
    }

    @Override
    public void click(Activity activity, Campaign campaign, RollingSession rollingSession) {
    }
}
