package com.zenvitec.buzzad.analytics;

import android.content.Context;
import android.util.Log;

/**
 * The ad benefit SDK's conversion tracker as the sign-up flow calls it. Reporting a CPA conversion
 * belongs to the ad network, which this build doesn't reach: the completion is only logged.
 */
public final class BATracker {
    private static final String TAG = "BATracker";

    private BATracker() {
    }

    public static void cpaCompleted(Context context) {
        Log.i(TAG, "cpa completed: " + context.getPackageName());
    }
}
