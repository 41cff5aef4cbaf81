/*
 * Gates level-specific logging behind one check: a message is built and sent to Android's log only
 * when the SDK's trace flag is on or the pointhome.logtracer tag is loggable at VERBOSE. The s
 * method skips that check and always writes at INFO.
 */
package com.zenrovel.pointhome.core.utils

import android.util.Log
import com.zenrovel.pointhome.PointHomeSDK

internal object LogTracer {

    /*
    *  adb shell setprop log.tag.pointhome.logtracer VERBOSE
    * */

    private const val NAME = "PointHome:LogTracer"
    private const val LOGGABLE_TAG = "pointhome.logtracer"

    private fun writeLog(level: Int, tag: String? = null, trace: () -> String) {
        // Either switch is enough to log; the system property lets a device enable tracing without
        // changing the SDK setting.
        if (PointHomeSDK.logTraceValue || Log.isLoggable(LOGGABLE_TAG, Log.VERBOSE)) {
            val logTag = tag ?: NAME
            // The lambda runs only after the check passes, so string building costs nothing while
            // tracing is off.
            val result = trace()
            // Any level outside these five writes nothing.
            when (level) {
                Log.VERBOSE -> Log.v(logTag, result)
                Log.DEBUG -> Log.d(logTag, result)
                Log.INFO -> Log.i(logTag, result)
                Log.WARN -> Log.w(logTag, result)
                Log.ERROR -> Log.e(logTag, result)
            }
        }
    }

    fun v(tag: String? = null, trace: () -> String) = writeLog(level = Log.VERBOSE, tag, trace)

    fun d(tag: String? = null, trace: () -> String) = writeLog(level = Log.DEBUG, tag, trace)

    fun i(tag: String? = null, trace: () -> String) = writeLog(level = Log.INFO, tag, trace)

    fun w(tag: String? = null, trace: () -> String) = writeLog(level = Log.WARN, tag, trace)

    fun e(tag: String? = null, trace: () -> String) = writeLog(level = Log.ERROR, tag, trace)

    // Always written, regardless of the log trace setting
    fun s(tag: String? = null, trace: () -> String) {
        Log.i(tag ?: NAME, trace())
    }

}
