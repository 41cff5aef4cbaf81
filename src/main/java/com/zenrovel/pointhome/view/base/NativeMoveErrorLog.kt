package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a native move error.
 * @property e The exception that occurred during the native move operation.
 */
internal class NativeMoveErrorLog(private val e: Exception) : Function0<String> {
    /**
     * Returns a log message for a native move error.
     * @return The log message for the native move error.
     */
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeMove Exception: ${e.message}"
}
