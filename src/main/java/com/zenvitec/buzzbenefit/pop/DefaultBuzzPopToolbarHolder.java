/*
 * Supplies a default toolbar. getView builds a BuzzPopToolbarLayout titled "Newsfeed" with a base
 * background color and stores it in the toolbar field. addInquiryMenuItemView depends on that
 * field, so getView must run first; it then adds an Inquiry button whose click opens the inquiry
 * screen for the pop unit id through BuzzPopNavigator.
 */
package com.zenvitec.buzzbenefit.pop;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.pop.PopConfigInternal;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventTracker;
import com.zenvitec.buzzad.benefit.pop.toolbar.PopMenuImageView;
import com.zenvitec.buzzresource.R;

@Deprecated
public class DefaultBuzzPopToolbarHolder implements BuzzPopToolbarHolder {

    protected BuzzPopToolbarLayout toolbar;
    private PopEventSession eventSession;
    private BuzzPopNavigator navigator = new BuzzPopNavigator();
    private PopEventTracker eventTracker;

    @UiThread
    @Override
    public View getView(final Activity activity) {
        // Each call creates a new toolbar and replaces the stored one, so menu items added earlier
        // stay on the previous view.
        toolbar = new BuzzPopToolbarLayout(activity);
        toolbar.setTitle("Newsfeed");
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, R.color.zenvitec_phantombox_background_base));

        return toolbar;
    }

    @Override
    public void onTotalRewardUpdated(int totalReward) {
    }

    @UiThread
    public void addInquiryMenuItemView(final Activity activity) {
        if (toolbar == null) {
            // Thrown when getView has not run yet, for example in a subclass that overrides
            // getView without assigning toolbar.
            throw new IllegalStateException("CustomPopToolbarHolder should implement it's own MenuItemView");
        }

        PopMenuImageView inquiryMenu = toolbar.buildDefaultMenuItemView(BuzzPopToolbarLayout.RightMenuButton.Inquiry, activity);
        inquiryMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The unit id is read when the button is clicked, not when it is built.
                showInquiry(activity);
            }
        });
        toolbar.addRightMenuButton(inquiryMenu);
    }

    public void showSettings(@NonNull Context context) throws IllegalAccessException {
        navigator.launchSettings(context);
    }

    public void showInquiry(@NonNull Context context) {
        navigator.launchInquiry(context, getUnitId());
    }

    public String getUnitId() {
        PopConfigInternal config = BuzzAdBenefitBase.getInstance().config.getUnitConfig(PopConfigInternal.class);
        // An empty string when no pop unit config is registered; showInquiry passes it to the
        // navigator as is.
        return (config != null) ? config.getUnitId() : "";
    }

    public void setPopEventSession(PopEventSession eventSession) {
        this.eventSession = eventSession;
    }

    public void setPopEventTracker(PopEventTracker eventTracker) {
        this.eventTracker = eventTracker;
    }
}
