/*
 * A no-argument function object that returns a fixed webview-state-done log message.
 */
package com.zenrovel.pointhome.view.base

internal object WebViewStateDoneLog : () -> String {
    override fun invoke(): String {
        return "[BasePointHomePresenter] WebViewState Done"
    }
}
