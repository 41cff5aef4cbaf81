package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a native hide error.
 * @property e The exception that occurred during the native hide operation.
 */
internal class NativeHideErrorLog(private val e: Exception) : Function0<String> {
    /**
     * Returns a log message for a native hide error.
     * @return The log message for the native hide error.
     */
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeHide Exception: ${e.message}"
}
