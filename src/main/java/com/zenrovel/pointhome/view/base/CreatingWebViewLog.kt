/*
 * Returns a fixed log message for WebView creation as a function; the companion keeps one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class CreatingWebViewLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] webViewInitialized: creating webView"
    }

    companion object {
        val instance = CreatingWebViewLog()
    }
}
