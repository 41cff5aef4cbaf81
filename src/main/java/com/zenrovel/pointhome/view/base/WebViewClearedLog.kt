package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a cleared and removed webView state UI object.
 * This object is a singleton and implements the Function0<String> interface.
 * It provides a log message for a cleared and removed webView state UI object.
 */
internal object WebViewClearedLog : Function0<String> {
    /**
     * Returns a log message for a cleared and removed webView state UI object.
     *
     * @return the log message for a cleared and removed webView state UI object
     */
    override fun invoke(): String {
        // One message covers both clearing and removal. It does not show which step ran if only
        // one of them did.
        return "[BasePointHomePresenter] webViewStateUI cleared and removed"
    }
}
