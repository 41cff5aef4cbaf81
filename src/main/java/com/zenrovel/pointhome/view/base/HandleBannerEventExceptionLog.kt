/*
 * Builds a log line for a handleBannerEvent failure from the caught exception's message.
 */
package com.zenrovel.pointhome.view.base

internal class HandleBannerEventExceptionLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleBannerEvent Exception: ${e.message}"
    }
}
