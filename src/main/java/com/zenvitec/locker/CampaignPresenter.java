package com.zenvitec.locker;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.zenvitec.buzzcore.model.NofillListener;
import com.zenvitec.buzzcore.model.ScreenTurnOffEventListener;
import com.zenvitec.buzzcore.model.creative.Creative;
import com.zenvitec.buzzcore.utils.StringUtils;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.model.session.RollingSession;

/**
 * CampaignPresenter is a controller that manages behavior through receiving the user's
 * input. If you want to display a different view from the default view, you can implement this
 * class and change the behavior through creative.getType().
 */
public abstract class CampaignPresenter<T extends Creative> {

    private final static String TAG = CampaignPresenter.class.getSimpleName();
    protected T creative;
    protected ScreenImageLoader screenImageLoader;
    protected NofillListener nofillListener;
    protected ScreenTurnOffEventListener screenTurnOffEventListener;

    /**
     * The creative must not be null, since getType is called on it when logging is enabled.
     * Details are logged only when BuzzLog is enabled.
     */
    public CampaignPresenter(T creative) {
        this.creative = creative;

        if (BuzzLog.isEnabled()) {
            BuzzLog.v(TAG, "type:" + creative.getType());
            BuzzLog.v(TAG, "adchoiceUrl:" + creative.getAdchoiceUrl());
            BuzzLog.v(TAG, "cta:" + creative.getCallToAction());
            BuzzLog.v(TAG, "landingType:" + creative.getLandingType());
            BuzzLog.v(TAG, "clickUrl:" + creative.getClickUrl());
            BuzzLog.v(TAG, "creativeString:" + creative.getCreativeString());
        }
    }

    /**
     * Returns null, meaning no adchoice view, when the URL is empty or no adchoice image resource
     * is configured (id 0). A click opens the URL externally in the campaign's preferred browser.
     */
    View createAdchoiceView(final Activity activity, final Campaign campaign, final String adChoiceUrl) {
        if (StringUtils.isEmpty(adChoiceUrl)) {
            return null;
        }

        final int adchoiceResourceId = BuzzLocker.getInstance().getImageResourceOnAdchoice();
        if (adchoiceResourceId == 0) {
            return null;
        }

        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(adchoiceResourceId);
        imageView.setBackgroundColor(Color.parseColor("#E3E4E4"));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BuzzLocker.getInstance().landingToExternal(adChoiceUrl, campaign.getPreferredBrowser());
            }
        });

        return imageView;
    }

    /**
     * An empty hook that subclasses may override.
     */
    void onPrepare() {
    }

    /**
     * Create view seen to user
     */
    public abstract View getItemView(Activity activity, Campaign campaign, boolean isFocused);

    /**
     * Do process after confirmed display. ex) Imp tracking
     */
    public void impression() {
        ;
    }

    /**
     * Do process after confirmed click. ex) Click tracking
     */
    public abstract void click(Activity activity, Campaign campaign, final RollingSession rollingSession);

    /**
     * Does nothing until a listener is set, or after destroyItemView clears it.
     */
    void cancelScreenTurnOff() {
        if (screenTurnOffEventListener != null) {
            screenTurnOffEventListener.cancel();
        }
    }

    /**
     * Does nothing until a listener is set, or after destroyItemView clears it.
     */
    void requestScreenTurnOff() {
        if (screenTurnOffEventListener != null) {
            screenTurnOffEventListener.request();
        }
    }

    /**
     * Check if it can be redirected to landing page. If true, the default implementation handles
     * redirecting. It needs to handle click by self if return false.
     */
    public abstract boolean canHandleClick();

    /**
     * Do action when the view is unloaded. ex) Unload views which are holding by memory
     */
    public void destroyItemView() {
        // Dropping these references means onActivate shows no image until a new loader is set.
        screenImageLoader = null;
        nofillListener = null;
        screenTurnOffEventListener = null;
    }

    /**
     * Image display waits until the presenter is activated.
     */
    public void onActivate() {
        BuzzLog.d(getClass().getSimpleName(), "onActivate");

        if (screenImageLoader != null) {
            screenImageLoader.displayImage();
        }
    }

    /**
     * Called when the page stops being the current one. An empty hook that subclasses may override.
     */
    public void onUnselected() {
    }

    /**
     * The screen stays on while the campaign's video plays, and may turn off again once it stops.
     */
    public void onVideoPlay() {
        cancelScreenTurnOff();
    }

    public void onVideoStop() {
        requestScreenTurnOff();
    }

    public void onDeactivate(boolean isCanceled) {
        BuzzLog.d(getClass().getSimpleName(), "onDeactivate:" + isCanceled);
    }

    public void setNofillListener(NofillListener noFillListener) {

        this.nofillListener = noFillListener;
    }

    public void setScreenTurnOffEventListener(ScreenTurnOffEventListener screenTurnOffEventListener) {
        this.screenTurnOffEventListener = screenTurnOffEventListener;
    }
}
