package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log containing information about an exception while handling a missing network.
 * @property e The exception object to be logged.
 */
internal class NoNetworkErrorLog(private val e: Exception) : Function0<String> {
    /**
     * Returns a formatted log message with the exception details.
     * @return The formatted log message.
     */
    override fun invoke(): String = "[BasePointHomePresenter] -> handleNoNetwork Exception: ${e.message}"
}
