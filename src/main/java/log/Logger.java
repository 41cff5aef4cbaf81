package log;

import android.util.Log;

/**
 * Debug log of the OM session wrapper; debugEnabled also turns on the stack traces the sessions print.
 */
public final class Logger {
	private static final String TAG = "OMSDK";

	public static boolean debugEnabled = false;

	private Logger() {
	}

	public static void d(String message) {
		if (debugEnabled)
			Log.d(TAG, message);
	}
}
