/*
 * Holds a state string and returns a log line containing it on each invocation.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewStateUiInitLog(private val state: String) : () -> String {
    override fun invoke(): String {
        return "[BasePointHomePresenter] webViewStateUIInit called with state=$state"
    }
}
