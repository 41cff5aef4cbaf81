package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0

/**
 * Object representing a log message for network not connected state.
 * This object implements the Function0 interface, which allows it to be invoked as a function with no arguments.
 */
internal object NetworkNotConnectedLog : Function0<String> {
    /**
     * Returns a log message indicating that the network is not connected.
     *
     * @return The log message.
     */
    override fun invoke(): String {
        // Uses the "->" separator, like the lifecycle and observer logs, unlike the per-handler
        // logs.
        return "[BasePointHomePresenter] -> NetworkStateError -> NetworkNotConnection"
    }
}
