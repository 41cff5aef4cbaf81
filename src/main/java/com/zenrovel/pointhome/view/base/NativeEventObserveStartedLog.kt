package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message for the start of the nativeEventObserve function in the BasePointHomePresenter class.
 * This object implements the Function0<String> interface, allowing it to be used as a function that returns a String.
 */
internal object NativeEventObserveStartedLog : Function0<String> {
    /**
     * Returns a log message indicating that the nativeEventObserve function was started.
     *
     * @return A String representing the log message.
     */
    override fun invoke(): String {
        // Fixed text with no arguments, so a single object serves every call and no log instance
        // is built per use.
        return "[BasePointHomePresenter] -> nativeEventObserve() started"
    }
}
