package com.zenvitec.buzzscreen.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** An icon at one end of the unlock slider. */
public class SliderIcon extends AppCompatImageView {
    public SliderIcon(Context context) {
        super(context);
    }

    public SliderIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
