package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message for adding the webViewStateUI to the root.
 * This object implements the Function0<String> interface, allowing it to be used as a function with no arguments that returns a String.
 */
internal object WebViewStateUiAddedLog : Function0<String> {
    /**
     * Returns the log message for adding the webViewStateUI to the root.
     */
    override fun invoke(): String = "[BasePointHomePresenter] webViewStateUI added to root"
}
