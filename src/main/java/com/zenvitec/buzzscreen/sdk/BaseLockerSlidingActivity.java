package com.zenvitec.buzzscreen.sdk;

import com.zenvitec.buzzscreen.sdk.tutorial.UnlockType;
import com.zenvitec.buzzscreen.sdk.widget.v2.Slider;

/**
 * A locker activity unlocked with a slider that the subclass puts in its own layout and hands in
 * with setCustomSlider. Landings open the campaign's page (no card view).
 */
public abstract class BaseLockerSlidingActivity extends CoreLockerActivity {

    private Slider slider;

    protected void setCustomSlider(Slider slider) {
        this.slider = slider;
    }

    /**
     * While disabled the slider ignores touches, e.g. while a game covers the lock screen.
     */
    protected void setSlidingLayoutTouchEnable(boolean enable) {
        if (slider != null) {
            slider.setEnabled(enable);
        }
    }

    /**
     * Whether the current touch on the slider has moved past the touch slop.
     */
    protected boolean isSlidingLayoutOverTouchSlop() {
        return slider != null && slider.isOverTouchSlop();
    }

    @Override
    protected UnlockType unlockType() {
        return UnlockType.Slider;
    }

    @Override
    protected boolean isLandingWithCardView() {
        return false;
    }

    /**
     * Not reached: landings of this activity never use the card view.
     */
    @Override
    protected void onCardViewOpen(Campaign campaign) {
    }
}
