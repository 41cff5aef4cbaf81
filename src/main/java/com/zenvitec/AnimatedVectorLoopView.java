/*
 * Restarts the view's current drawable, if it is Animatable, on a period read from the view's
 * attributes. Attaching posts a self-reposting Runnable, and detaching removes it, which stops the
 * loop.
 */
package com.zenvitec;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

/**
 * An image view that plays its animated vector drawable over and over, restarting it every
 * bz_avlv_duration milliseconds while the view is attached.
 */
public class AnimatedVectorLoopView extends AppCompatImageView {
    private static final int DEFAULT_DURATION = 1000;

    private final int duration;
    private final Runnable restart = new Runnable() {
        @Override
        public void run() {
            Drawable drawable = getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).stop();
                ((Animatable) drawable).start();
            }
            // The Runnable reposts whether or not the drawable is Animatable, so a drawable set
            // later is picked up on the next tick.
            postDelayed(this, duration);
        }
    };

    public AnimatedVectorLoopView(Context context) {
        this(context, null);
    }

    public AnimatedVectorLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResourceIds.styleable.AnimatedVectorLoopView);
        // postDelayed takes this value as milliseconds, so a missing attribute gives a 1000 ms
        // period.
        duration = typedArray.getInt(ResourceIds.styleable.AnimatedVectorLoopView_bz_avlv_duration, DEFAULT_DURATION);
        typedArray.recycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first restart is posted at once rather than after a full period.
        post(restart);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Without this removal the Runnable would keep reposting itself after the view is
        // detached.
        removeCallbacks(restart);
        super.onDetachedFromWindow();
    }
}
