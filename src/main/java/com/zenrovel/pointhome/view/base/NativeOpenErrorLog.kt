package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log message for an exception thrown while handling a native event.
 *
 * @property e The exception to be logged.
 */
internal class NativeOpenErrorLog(private val e: Exception) : Function0<String> {

    /**
     * Generates a log message for the native event exception.
     *
     * @return A string representing the log message.
     */
    override fun invoke(): String {
        // Only the exception message is logged, not the stack trace. A null message prints as
        // "null".
        return "[BasePointHomePresenter] handleNativeEvent Exception: ${e.message}"
    }
}
