package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message indicating that the webViewStateUI has been brought to the foreground.
 * This object implements the Function0<String> interface, allowing it to be used as a function with no arguments.
 */
internal object WebViewBroughtToFrontLog : Function0<String> {
    /**
     * Returns the log message indicating that the webViewStateUI has been brought to the foreground.
     * This method is used as the implementation of the Function0<String> interface.
     *
     * @return The log message indicating that the webViewStateUI has been brought to the foreground
     */
    override fun invoke(): String = "[BasePointHomePresenter] webViewStateUI brought to front"
}
