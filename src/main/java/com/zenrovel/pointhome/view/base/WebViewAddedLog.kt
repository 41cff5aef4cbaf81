/*
 * Supplies, on demand, the fixed log line for when the web view is added to the binding root.
 */
package com.zenrovel.pointhome.view.base

internal class WebViewAddedLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] webView added to binding.root"
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance yields the same text as any other.
         */
        val instance = WebViewAddedLog()
    }
}
