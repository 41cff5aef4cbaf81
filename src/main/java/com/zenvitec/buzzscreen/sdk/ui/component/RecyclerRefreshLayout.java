/*
 * Wraps one content view and an optional refresh view and lets the user pull the content down to
 * refresh. onInterceptTouchEvent takes the gesture only when the content can't scroll further up
 * and the finger has moved down past the touch slop. onTouchEvent then moves both views by half
 * the drag through moveTo, which records the offset. A release at or past refreshTargetOffset
 * holds the content there and calls the listener. setRefreshing(false) animates the content back
 * to 0.
 */
package com.zenvitec.buzzscreen.sdk.ui.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh around a list: dragging down while the list is at its top pulls the content
 * (and the refresh view above it) down; let go past the target offset, it refreshes.
 */
public class RecyclerRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh();
    }

    /** NORMAL moves the content with the drag. */
    public enum RefreshStyle {
        NORMAL
    }

    /**
     * A move must exceed this distance in pixels before it counts as a drag.
     */
    private final int touchSlop;
    private OnRefreshListener onRefreshListener;
    private View refreshView;
    private RefreshStyle refreshStyle = RefreshStyle.NORMAL;
    /**
     * This is the pull, in pixels, that a release must reach to refresh, and also where the
     * content rests while refreshing.
     */
    private int refreshTargetOffset;
    private int animateToRefreshDuration = 300;
    private boolean refreshing;
    private boolean dragging;
    private float downY;
    /**
     * The current pull in pixels, last set by moveTo; it is compared with refreshTargetOffset on
     * release.
     */
    private float offset;

    public RecyclerRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        // Only switching refreshing off moves anything; switching it on leaves the content where
        // it is.
        if (!refreshing) {
            moveTo(0, animateToRefreshDuration);
        }
    }

    public void setAnimateToRefreshDuration(int duration) {
        this.animateToRefreshDuration = duration;
    }

    public void setRefreshTargetOffset(int offset) {
        this.refreshTargetOffset = offset;
    }

    public void setRefreshStyle(RefreshStyle refreshStyle) {
        this.refreshStyle = refreshStyle;
    }

    public void setRefreshView(View view, ViewGroup.LayoutParams layoutParams) {
        if (refreshView != null) {
            removeView(refreshView);
        }
        refreshView = view;
        // The refresh view stays hidden until the pull is above 0, when moveTo shows it.
        refreshView.setVisibility(GONE);
        addView(refreshView, layoutParams);
    }

    /**
     * The content is the first child that isn't the refresh view, so it can be added before or
     * after setRefreshView.
     */
    private View getTarget() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != refreshView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Visible descendants are searched too, so a list nested inside a wrapper still blocks the
     * pull while it isn't at its top.
     */
    private static boolean canScrollUp(View view) {
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getVisibility() == VISIBLE && canScrollUp(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View target = getTarget();
        // While refreshing, while disabled, or while the content can still scroll up, touches pass
        // to the children.
        if (!isEnabled() || refreshing || target == null || canScrollUp(target)) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only downward motion counts. With a slop of 8 px and a touch down at 100, a move
                // to 109 starts dragging; upward motion never does.
                if (event.getY() - downY > touchSlop) {
                    dragging = true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        // Once dragging is true, the rest of the gesture goes to onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // The content moves half the finger distance, so a finger 300 px below downY moves
                // it 150 px, and upward motion gives 0. A duration of 0 makes it follow the
                // finger.
                moveTo(Math.max(0, (event.getY() - downY) / 2), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // A cancel always springs back, even past the target; only a real release can
                // start a refresh.
                if (offset >= refreshTargetOffset && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    moveTo(refreshTargetOffset, animateToRefreshDuration);
                    if (onRefreshListener != null) {
                        onRefreshListener.onRefresh();
                    }
                } else {
                    moveTo(0, animateToRefreshDuration);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void moveTo(float offset, int duration) {
        this.offset = offset;
        View target = getTarget();
        if (target != null && refreshStyle == RefreshStyle.NORMAL) {
            target.animate().translationY(offset).setDuration(duration).start();
        }
        if (refreshView != null) {
            refreshView.setVisibility(offset > 0 ? VISIBLE : GONE);
            // Keeps the refresh view's bottom edge at the content's top: with a height of 120 and
            // an offset of 150, its translation is 30.
            refreshView.setTranslationY(offset - refreshView.getHeight());
        }
    }
}
