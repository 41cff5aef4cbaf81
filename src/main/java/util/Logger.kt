package util

import android.util.Log

/**
 * Debug log of the banner SDK.
 */
object Logger {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
