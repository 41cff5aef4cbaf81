package io.selvedex.sdk.component;

import android.util.Log;

/**
 * The SDK's log; a message is written when its print flag is set.
 */
public final class AbxLog {
    private static final String TAG = "abxrm";

    private AbxLog() {
    }

    public static void d(String message, boolean print) {
        if (print) Log.d(TAG, message);
    }

    public static void e(String message, boolean print) {
        if (print) Log.e(TAG, message);
    }

    public static void w(Exception e, boolean print) {
        if (print) Log.w(TAG, e);
    }
}
