/*
 * Builds a log line for a handleBannerClose failure from the caught exception's message.
 */
package com.zenrovel.pointhome.view.base

internal class HandleBannerCloseExceptionLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleBannerClose Exception: ${e.message}"
    }
}
