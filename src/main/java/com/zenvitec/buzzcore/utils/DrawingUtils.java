package com.zenvitec.buzzcore.utils;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent pixels to pixels of the screen. */
public final class DrawingUtils {
    private DrawingUtils() {
    }

    public static int dipToPixel(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }
}
