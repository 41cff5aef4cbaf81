/*
 * Returns a fixed log message for a network reconnect as a function; the companion keeps one
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkReconnectLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> NetworkCallback:: reconnect"
    }

    companion object {
        val instance = NetworkReconnectLog()
    }
}
