package com.zenvitec.booster.internal.library.logger

import android.util.Log

/**
 * The booster SDK's log: every line goes to logcat under "BuzzBooster/<tag>".
 */
internal object BuzzLog {
    /**
     * Example: tag "ActivityNavigator" becomes "BuzzBooster/ActivityNavigator".
     */
    private fun tagOf(tag: String) = "BuzzBooster/$tag"

    fun d(tag: String, message: String, throwable: Throwable? = null) {
        Log.d(tagOf(tag), message, throwable)
    }

    /**
     * When the throwable has no message, its toString is logged as the message instead.
     */
    fun d(tag: String, throwable: Throwable) {
        Log.d(tagOf(tag), throwable.message ?: throwable.toString(), throwable)
    }

    fun w(tag: String, message: String) {
        Log.w(tagOf(tag), message)
    }

    /**
     * throwable is optional, so callers may log an error line with no stack trace.
     */
    fun e(tag: String, message: String, throwable: Throwable? = null) {
        Log.e(tagOf(tag), message, throwable)
    }
}
