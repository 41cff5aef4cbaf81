/*
 * Tracks whether one view is visible enough to count as seen, and tells listeners only when that
 * state flips. It recomputes visibility on every pre-draw pass and window focus change while
 * observing, and also on attach and detach. A view counts as visible when it is shown, its visible
 * rectangle covers at least the threshold fraction of its scaled area, the screen is interactive
 * and the window has focus. Observer listeners are added on construction and attach and removed on
 * detach and destroy.
 */
package com.zenvitec.buzzad.benefit.presentation.common;

import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collection;

/**
 * VisibilityTracker calls listeners when tracked views scroll onscreen or offscreen.
 */
public class VisibilityTracker implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    /**
     * The callback interface for visibility changes.
     */
    public interface OnVisibilityChangeListener {
        /**
         * View has changed in its visibility state.
         *
         * @param visible whether the view is now visible
         */
        void onVisibilityChanged(boolean visible);
    }

    /**
     * Kept so that detachListeners can remove the same instance that was added.
     */
    private ViewTreeObserver.OnWindowFocusChangeListener windowFocusListener;

    private final View view;
    private final float threshold;
    private float scaleX;
    private float scaleY;
    /**
     * Holds the last known state. The constructor sets it without notifying, so listeners hear
     * only later changes.
     */
    private boolean visible;
    private boolean attached;
    /**
     * Stops attachListeners from registering the pre-draw and focus listeners twice.
     */
    private boolean observing;
    private final Collection listeners;

    public VisibilityTracker(View view) {
        this(view, 0.0f);
    }

    public VisibilityTracker(View rootView, float chinThreshold) {
        this(rootView, chinThreshold, 1.0f, 1.0f);
    }

    public VisibilityTracker(View rootView, float chinThreshold, float scaleX, float scaleY) {
        this.view = rootView;
        this.attached = ViewCompat.isAttachedToWindow(rootView);
        this.threshold = chinThreshold;
        this.listeners = new ArrayList();
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        visible = isViewVisible(rootView);

        view.addOnAttachStateChangeListener(this);
        attachListeners();
    }

    private void attachListeners() {
        if (view != null && !observing) {
            ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
            // A missing or dead observer leaves observing false, so a later attach tries again.
            if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnPreDrawListener(this);

                windowFocusListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
                    @Override
                    public void onWindowFocusChanged(boolean hasFocus) {
                        updateVisibility();
                    }
                };

                viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener);

                observing = true;
            }
        }
    }

    private void detachListeners() {
        ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        if (viewTreeObserver != null && viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
            viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener);
            observing = false;
        }
    }

    /**
     * Whether the visible part of the view reaches the threshold of its scaled area
     * while the screen is interactive and the window has focus.
     */
    private boolean isViewVisible(View view) {
        if (!view.isShown()) {
            return false;
        }

        final Rect visibleRect = new Rect();
        final boolean isVisible = view.getGlobalVisibleRect(visibleRect);
        if (!isVisible) {
            return false;
        }

        final int visibleViewArea = visibleRect.height() * visibleRect.width();
        // The scales change the area that the visible part is compared with. For example, a
        // 100x200 view with scaleY 0.5 counts as 10000 pixels, so a threshold of 0.5 needs 5000
        // visible pixels.
        final int totalViewArea = (int)(view.getHeight() * scaleY  * view.getWidth() * scaleX);
        if (totalViewArea <= 0) {
            return false;
        }

        // With the default threshold of 0.0, any view that getGlobalVisibleRect reports as partly
        // on screen passes this test.
        if (visibleViewArea >= threshold * totalViewArea) {
            final Context context = view.getContext();
            if (context == null) {
                return false;
            }

            if (!isScreenInteractive(context)) {
                return false;
            }

            // An input method's view counts as visible without window focus.
            if (context instanceof InputMethodService) {
                return true;
            }

            return view.hasWindowFocus();
        }

        return false;
    }

    private boolean isScreenInteractive(Context context) {
        if (context == null) {
            return false;
        }

        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager is treated as an interactive screen.
        return powerManager == null || powerManager.isInteractive();
    }

    private void updateVisibility() {
        // A detached view always counts as invisible. Listeners run only when the state changes,
        // not on every frame.
        if (attached && isViewVisible(view)) {
            if (!visible) {
                visible = true;
                for (OnVisibilityChangeListener listener : (Collection<OnVisibilityChangeListener>)listeners) {
                    listener.onVisibilityChanged(true);
                }
            }
        } else {
            if (visible) {
                visible = false;
                for (OnVisibilityChangeListener listener : (Collection<OnVisibilityChangeListener>)listeners) {
                    listener.onVisibilityChanged(false);
                }
            }
        }
    }

    public void addOnVisibilityChangeListener(OnVisibilityChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Stop tracking visibility for the view backing this VisibilityTracker.
     */
    public void destroy() {
        if (view == null) {
            return;
        }
        detachListeners();
        view.removeOnAttachStateChangeListener(this);
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean onPreDraw() {
        updateVisibility();

        // Returning true lets the draw go ahead, since this listener only observes.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        attached = true;
        updateVisibility();

        attachListeners();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // attached is cleared before updateVisibility runs, so a visible view reports false when
        // it is detached.
        attached = false;
        updateVisibility();

        detachListeners();
    }

    /**
     * New scales take effect at once because visibility is recomputed, which may notify listeners.
     */
    public void updateScale(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        updateVisibility();
    }
}
