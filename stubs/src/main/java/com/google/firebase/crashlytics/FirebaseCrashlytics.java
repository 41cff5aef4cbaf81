// Stand-in for Firebase Crashlytics (a crash-report service, not served here): breadcrumbs go to
// the Android log instead of a server, and the user id is only kept.
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    private String userId;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void log(String message) {
        Log.i("Crashlytics", message);
    }
}
