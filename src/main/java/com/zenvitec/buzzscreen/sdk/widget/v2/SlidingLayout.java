/*
 * A FrameLayout with no behaviour of its own. Its two constructors only forward, so it can be
 * built in code or inflated from XML.
 */
package com.zenvitec.buzzscreen.sdk.widget.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The container of the sliding unlock design. */
public class SlidingLayout extends FrameLayout {
    public SlidingLayout(Context context) {
        super(context);
    }

    public SlidingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
