package com.zenvitec.buzzad.benefit.presentation.common;

import android.view.View;

/**
 * Fires onImpress once when the view becomes visible. Later visibility changes are ignored until
 * reset() is called.
 */
public class ImpressionTracker implements VisibilityTracker.OnVisibilityChangeListener {
    public interface OnImpressListener {
        /**
         * Called when the view is impressed.
         *
         * @param view The view that was impressed.
         */
        void onImpress(View view);
    }

    private final View view;
    private final VisibilityTracker visibilityTracker;
    private final OnImpressListener listener;
    private boolean impressed;

    public ImpressionTracker(View view, OnImpressListener onImpressListener) {
        // The default threshold of 0.5 requires half of the view's area to be visible.
        this(view, 0.5f, onImpressListener);
    }

    public ImpressionTracker(View view, float chinThreshold, OnImpressListener onImpressListener) {
        this(view, chinThreshold, 1.0f, 1.0f, onImpressListener);
    }

    public ImpressionTracker(View view, float chinThreshold, float scaleX, float scaleY, OnImpressListener onImpressListener) {
        this(view, new VisibilityTracker(view, chinThreshold, scaleX, scaleY), onImpressListener);
    }

    ImpressionTracker(View view, VisibilityTracker visibilityTracker, OnImpressListener onImpressListener) {
        this.view = view;
        this.visibilityTracker = visibilityTracker;
        listener = onImpressListener;
        // Registered before reset(). If the view is already visible, reset() calls the listener
        // while the tracker is still being constructed.
        visibilityTracker.addOnVisibilityChangeListener(this);

        reset();
    }

    /**
     * Stop tracking impressions.
     */
    public void destroy() {
        visibilityTracker.destroy();
    }

    public boolean isImpressed() {
        return impressed;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        /*
         * If view is now visible, we can impress the view. If view is now not
         * visible, the view can't be impressed, but it can be visibility-tracked again if it
         * re-scrolls onscreen. If view is already impressed, no need to add it back into
         * visibility-tracking.
         */
        if (isVisible && !impressed) {
            markImpressed();
        }
    }

    /**
     * Call this when the view backing this ImpressionTracker has changed. This will reset the tracking
     * status, so the view can be tracked.
     */
    public void reset() {
        impressed = false;

        /*
         * VisibilityTracker only calls visibility change when a tracked view scrolls onscreen. If the
         * view starts out isVisible and never goes offscreen, the ImpressionTracker would not get
         * any visibility callbacks, and would never be marked impressed even though it technically
         * is. To handle this, the ImpressionTracker should check isVisible upon a reset.
         */
        if (visibilityTracker.isVisible()) {
            markImpressed();
        }
    }

    /**
     * The flag is set before the callback, so a visibility change triggered inside onImpress
     * doesn't fire a second time.
     */
    private void markImpressed() {
        impressed = true;
        listener.onImpress(view);
    }
}
