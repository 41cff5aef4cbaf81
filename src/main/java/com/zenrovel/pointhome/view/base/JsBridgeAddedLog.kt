/*
 * Returns a fixed log message for adding the JS bridge to the WebView; the companion keeps one
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class JsBridgeAddedLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] JsBridgeInterface added to WebView"
    }

    companion object {
        val instance = JsBridgeAddedLog()
    }
}
