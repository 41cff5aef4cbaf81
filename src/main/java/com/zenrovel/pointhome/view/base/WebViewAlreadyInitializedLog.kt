/*
 * Returns a fixed log message for when the WebView already exists and creation is skipped; the
 * companion keeps one shared instance.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewAlreadyInitializedLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] webViewInitialized: webView already initialized"
    }

    companion object {
        val instance = WebViewAlreadyInitializedLog()
    }
}
