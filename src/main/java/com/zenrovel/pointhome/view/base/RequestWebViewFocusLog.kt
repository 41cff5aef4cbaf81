/*
 * Returns a fixed requestWebViewFocus log message as a function; the companion keeps one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class RequestWebViewFocusLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> requestWebViewFocus()"
    }

    companion object {
        val instance = RequestWebViewFocusLog()
    }
}
