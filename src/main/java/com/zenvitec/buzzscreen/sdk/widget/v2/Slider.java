/*
 * Lays out a drag-to-choose slider. The inflated binding supplies left and right icons, layouts
 * and texts, each pinned to the vertical centre of its end. A TextView handle is added last in the
 * centre, so it is drawn over them. Touches anywhere on the view move the handle by the finger's
 * horizontal offset from the down point, clamped to half the width. On release the handle animates
 * back, and the listener hears left or right once the offset reaches a third of the width.
 * resetPagerAndInvalidate and isOverTouchSlop let callers snap the handle back or ask whether it
 * moved further than a tap.
 */
package com.zenvitec.buzzscreen.sdk.widget.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zenvitec.buzzscreen.sdk.databinding.ViewSliderBinding;

/**
 * The lock screen's slider: a handle in the middle showing the call to action, dragged to the left
 * or the right end. The points each side gives are shown at that end. Letting go past a third of
 * the width tells the listener the side; the handle then returns to the middle.
 */
public class Slider extends FrameLayout {

    /**
     * Told only of a finished swipe. Neither method is called when the release stays inside the
     * threshold or when no listener is set.
     */
    public interface OnSwipeListener {
        void onLeft();

        void onRight();
    }

    private final ViewSliderBinding binding;
    private final TextView handle;
    private OnSwipeListener onSwipeListener;
    /**
     * X of the last ACTION_DOWN in this view's coordinates; each move and release measures the
     * drag from it.
     */
    private float downX;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates the slider layout into this view. The end views then get FrameLayout params
        // below, which replace whatever size and gravity the layout gave them.
        binding = ViewSliderBinding.inflate(LayoutInflater.from(context), this);
        placeAtEnd(binding.sliderLeftIcon, Gravity.START);
        placeAtEnd(binding.sliderLeftLayout, Gravity.START);
        placeAtEnd(binding.sliderLeftText, Gravity.START);
        placeAtEnd(binding.sliderRightIcon, Gravity.END);
        placeAtEnd(binding.sliderRightLayout, Gravity.END);
        placeAtEnd(binding.sliderRightText, Gravity.END);

        // The handle is built in code rather than taken from the layout. It is added after the end
        // views, so a FrameLayout draws it on top of them.
        handle = new TextView(context);
        handle.setGravity(Gravity.CENTER);
        addView(handle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /**
     * Gives the view wrap-content size at the given horizontal end, centred vertically. START and
     * END follow the layout direction, so in a right-to-left layout the left views sit on the
     * right.
     */
    private static void placeAtEnd(android.view.View view, int gravity) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                gravity | Gravity.CENTER_VERTICAL);
        view.setLayoutParams(params);
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    public void updateCallToAction(String callToAction) {
        handle.setText(callToAction);
    }

    public void setLeftText(String text) {
        binding.sliderLeftText.setText(text);
    }

    public void setRightText(String text) {
        binding.sliderRightText.setText(text);
    }

    /**
     * Puts the handle back in the middle and redraws.
     */
    public void resetPagerAndInvalidate() {
        // Drops the drag offset at once, without the animation that a release uses.
        handle.setTranslationX(0f);
        invalidate();
    }

    /** Whether the handle has been dragged further than the touch slop. */
    public boolean isOverTouchSlop() {
        // Compares the handle's current offset, not the finger's, against the system touch slop in
        // pixels. While a release animation runs the offset is shrinking, so the answer can change
        // between calls.
        return Math.abs(handle.getTranslationX()) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled slider returns false on ACTION_DOWN, so it receives none of the later events
        // of that gesture.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true claims the gesture, so the following move and up events come to
                // this view.
                downX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamps to half the width. For example, width 600 lets the handle move from -300
                // to 300 however far the finger travels.
                float maxShift = getWidth() / 2f;
                handle.setTranslationX(Math.max(-maxShift, Math.min(maxShift, event.getX() - downX)));
                return true;
            case MotionEvent.ACTION_UP:
                // The release measures the finger's own offset, not the clamped handle offset.
                // With width 600 the threshold is 200, so an offset of -250 calls onLeft and an
                // offset of 150 calls neither.
                float shift = event.getX() - downX;
                float threshold = getWidth() / 3f;
                // The handle starts back to the middle before the listener runs, whichever side is
                // chosen.
                handle.animate().translationX(0f).start();
                if (onSwipeListener != null) {
                    if (shift <= -threshold) {
                        onSwipeListener.onLeft();
                    } else if (shift >= threshold) {
                        onSwipeListener.onRight();
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture only returns the handle; the listener is not told.
                handle.animate().translationX(0f).start();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
