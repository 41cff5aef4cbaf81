/*
 * Returns a fixed clearWebViewFocus log message as a function; the companion keeps one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class ClearWebViewFocusLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> clearWebViewFocus()"
    }

    companion object {
        val instance = ClearWebViewFocusLog()
    }
}
