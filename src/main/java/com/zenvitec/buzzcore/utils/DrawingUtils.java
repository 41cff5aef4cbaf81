package com.zenvitec.buzzcore.utils;

import android.content.Context;
import android.util.TypedValue;

/** Sizes on the screen in pixels. */
public final class DrawingUtils {
    private DrawingUtils() {
    }

    public static int dipToPixel(Context context, float dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    /** The height of the system status bar, 0 when the system gives none. */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
