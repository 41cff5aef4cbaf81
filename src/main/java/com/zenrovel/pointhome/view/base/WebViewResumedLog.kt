/*
 * A no-argument function object that returns a fixed webview-resumed log message.
 */
package com.zenrovel.pointhome.view.base

internal object WebViewResumedLog : () -> String {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> webViewResumed()"
    }
}
