/*
 * Builds a log line for a requestLoadUrl failure from the caught exception's message.
 */
package com.zenrovel.pointhome.view.base

internal class RequestLoadUrlExceptionLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> requestLoadUrl Exception: ${e.message}"
    }
}
