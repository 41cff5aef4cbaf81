/*
 * Slides the attached child view off the bottom edge while content scrolls down, and back when it
 * scrolls up, using CoordinatorLayout nested-scroll callbacks. Only purely vertical nested scrolls
 * are accepted. Each pre-scroll step compares its dy with a 50-pixel threshold and the shown flag,
 * so each state change starts one 200 ms translation. No scroll distance is consumed, so the
 * scrolling view still moves normally.
 */
package com.zenvitec.buzzscreen.sdk.feed.presentation.v1.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.zenvitec.buzzlib.logger.BuzzLog;

public class FeedBottomScrollingBehavior extends CoordinatorLayout.Behavior<View> {
    private static final String TAG = FeedBottomScrollingBehavior.class.getSimpleName();

    /**
     * Holds the state the last started animation is heading to, so further large deltas in the
     * same direction do not restart it.
     */
    private boolean shown = true;
    private int previousDy;

    public FeedBottomScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View child, View directTargetChild, View target,
                                       int nestedScrollAxes) {
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed) {
        // A sign change of dy between calls means the user reversed direction. Cancelling the
        // running animation lets the opposite one start from the current offset.
        if ((dy > 0 && previousDy < 0) || (dy < 0 && previousDy > 0)) {
            child.animate().cancel();
        }
        previousDy = dy;

        if (dy > 50 && shown) {
            hide(child);
            shown = false;
        } else if (dy < -50 && !shown) {
            show(child);
            shown = true;
        }
    }

    private void hide(View view) {
        BuzzLog.d(TAG, "hide");
        view.animate().translationY(view.getHeight()).setDuration(200l);
    }

    private void show(View view) {
        BuzzLog.d(TAG, "show");
        view.animate().translationY(0).setDuration(200l);
    }
}
