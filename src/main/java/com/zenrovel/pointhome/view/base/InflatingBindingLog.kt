package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Log object for tracking the inflation of a binding.
 */
internal object InflatingBindingLog : Function0<String> {
    /**
     * Returns the log message for tracking the inflation of a binding.
     *
     * @return the log message as a String representation
     */
    override fun invoke(): String {
        // Logged from init. The text is fixed, so one shared object covers every call.
        return "[BasePointHomePresenter] init: Inflating binding"
    }

}
