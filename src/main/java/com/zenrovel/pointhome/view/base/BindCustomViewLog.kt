package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Log object for binding a custom view.
 *
 * This object is used to log a message indicating that the bindCustomView method has been called.
 */
internal object BindCustomViewLog : Function0<String> {
    /**
     * Returns a log message indicating that the bindCustomView method has been called.
     *
     * @return the log message as a String representation
     */
    override fun invoke(): String {
        // Constant message with no arguments. The object form avoids building a new log instance
        // per call.
        return "[BasePointHomePresenter] bindCustomView called"
    }
}
