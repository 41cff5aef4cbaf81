/*
 * Turns dp lengths into whole pixels using the display density.
 */
package com.zenvitec.adhours.common.util;

import android.content.Context;

/**
 * Conversions between density-independent pixels and screen pixels.
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int dip2px(Context context, float dip) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dip at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (int) (dip * density + 0.5f);
    }
}
