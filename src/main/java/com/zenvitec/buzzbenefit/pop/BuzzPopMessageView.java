package com.zenvitec.buzzbenefit.pop;

import android.content.Context;

import com.zenvitec.buzzad.benefit.pop.message.PopMessageViewInternal;

/**
 * {@link BuzzPopMessageView} is a customizable view that informs user about Zenvitec Pop feed
 */
@Deprecated
public abstract class BuzzPopMessageView extends PopMessageViewInternal {

    /**
     * Starts at 0, so duration-only updates before setReward report a reward of 0.
     */
    private int mReward = 0;

    /**
     * Override this method to update reward view.
     */
    public abstract void updateView(int reward, int totalSeconds);

    public BuzzPopMessageView(Context context) {
        super(context);
    }

    public void setReward(int reward) {
        mReward = reward;
        updateView(mReward, getDurationInSeconds());
    }

    /**
     * This is the duration-only refresh. It reuses the stored reward so the abstract method always
     * receives both values.
     */
    @Override
    public void updateView(int totalSeconds) {
        updateView(mReward, totalSeconds);
    }
}
