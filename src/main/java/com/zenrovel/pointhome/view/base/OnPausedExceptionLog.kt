/*
 * Builds an onPaused failure log line from the whole exception's string form, not only its
 * message.
 */
package com.zenrovel.pointhome.view.base

internal class OnPausedExceptionLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> onPaused Exception: $e"
    }
}
