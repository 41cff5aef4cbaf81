package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a native close error.
 * @property e The exception that occurred during the native close operation.
 */
internal class NativeCloseErrorLog(private val e: Exception) : Function0<String> {
    /**
     * Returns a log message for a native close error.
     * @return The log message for the native close error.
     */
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeClose Exception: ${e.message}"
}
