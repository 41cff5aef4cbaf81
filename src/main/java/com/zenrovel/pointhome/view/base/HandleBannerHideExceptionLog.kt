/*
 * Builds a log line for a handleBannerHide failure from the caught exception's message.
 */
package com.zenrovel.pointhome.view.base

internal class HandleBannerHideExceptionLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleBannerHide Exception: ${e.message}"
    }
}
