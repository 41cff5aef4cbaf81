// Stand-in for the Cauly ad SDK's log (the Cauly SDK is not served by Maven Central).
package com.fsn.cauly;

import android.util.Log;

public final class Logger {
    public enum LogLevel {
        Debug, Info, Error
    }

    private Logger() {
    }

    public static void writeLog(LogLevel level, String message) {
        if (level == LogLevel.Error) {
            Log.e("Cauly", message);
        } else if (level == LogLevel.Info) {
            Log.i("Cauly", message);
        } else {
            Log.d("Cauly", message);
        }
    }
}
