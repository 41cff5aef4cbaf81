/*
 * Builds a log line for a handleBannerMove failure from the caught exception's message.
 */
package com.zenrovel.pointhome.view.base

internal class HandleBannerMoveExceptionLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleBannerMove Exception: ${e.message}"
    }
}
