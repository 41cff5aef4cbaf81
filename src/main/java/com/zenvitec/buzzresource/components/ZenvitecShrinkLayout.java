/*
 * A FrameLayout that scales itself down while pressed, so the whole frame and its children shrink
 * together as press feedback.
 */
package com.zenvitec.buzzresource.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A button frame that shrinks a little while it is pressed.
 */
public class ZenvitecShrinkLayout extends FrameLayout {
    private static final float PRESSED_SCALE = 0.95f;

    public ZenvitecShrinkLayout(Context context) {
        super(context);
    }

    public ZenvitecShrinkLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZenvitecShrinkLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Pressed gives 0.95, so a 200 px wide frame draws 190 px wide. Releasing restores 1.
        // Scaling happens about the view's pivot, which is its centre by default.
        float scale = pressed ? PRESSED_SCALE : 1f;
        setScaleX(scale);
        setScaleY(scale);
    }
}
