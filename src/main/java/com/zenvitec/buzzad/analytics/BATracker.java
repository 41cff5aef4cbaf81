package com.zenvitec.buzzad.analytics;

import android.content.Context;
import android.util.Log;

/**
 * The ad benefit SDK's conversion tracker as the splash and the sign-up flow call it. Reporting a
 * CPE/CPA conversion belongs to the ad network, which this build doesn't reach: the app id that
 * {@link #init} sets and each completion are only logged.
 */
public final class BATracker {
    private static final String TAG = "BATracker";

    private static String appId;

    private BATracker() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void cpeCompleted(Context context) {
        Log.i(TAG, "cpe completed: " + context.getPackageName() + " (" + appId + ")");
    }

    public static void cpaCompleted(Context context) {
        Log.i(TAG, "cpa completed: " + context.getPackageName());
    }
}
