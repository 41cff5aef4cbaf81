/*
 * Builds a log line for a clearWebViewFocus failure from the caught exception's message.
 */
package com.zenrovel.pointhome.view.base

internal class ClearWebViewFocusExceptionLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> clearWebViewFocus Exception: ${e.message}"
    }
}
