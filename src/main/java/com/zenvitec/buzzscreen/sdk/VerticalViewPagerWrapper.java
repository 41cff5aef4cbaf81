package com.zenvitec.buzzscreen.sdk;

import android.content.Context;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.zenvitec.buzzlib.logger.BuzzLog;

import java.lang.reflect.Field;

/**
 * The lock screen's vertical pager between the campaign page and the feed: swiping can be turned
 * off, and page changes can scroll slowly.
 */
public class VerticalViewPagerWrapper extends VerticalViewPager {
    private static final int SLOW_SCROLL_DURATION = 600;

    private boolean swipeEnabled = true;

    public VerticalViewPagerWrapper(Context context) {
        super(context);
    }

    /** ViewPager keeps its scroller private; a slower one is set in its place. */
    public void enableSlowScroller() {
        try {
            Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            scroller.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int duration) {
                    super.startScroll(startX, startY, dx, dy, SLOW_SCROLL_DURATION);
                }
            });
        } catch (Exception e) {
            BuzzLog.e("VerticalViewPagerWrapper", e);
        }
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return swipeEnabled && super.onTouchEvent(event);
    }
}
