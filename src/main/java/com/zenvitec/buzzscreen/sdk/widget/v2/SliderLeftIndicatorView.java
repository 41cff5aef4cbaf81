/*
 * A RelativeLayout that adds nothing of its own. Both constructors pass straight to the parent, so
 * its children and layout come from XML or from the caller.
 */
package com.zenvitec.buzzscreen.sdk.widget.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The left-hand indicator of the second slider design. */
public class SliderLeftIndicatorView extends RelativeLayout {
    public SliderLeftIndicatorView(Context context) {
        super(context);
    }

    public SliderLeftIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
