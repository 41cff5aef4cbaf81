/*
 * Returns a fixed log message for a failed network reconnect as a function; the companion keeps
 * one instance.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkReconnectFailLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> NetworkCallback:: networkReconnect Fail"
    }

    companion object {
        val instance = NetworkReconnectFailLog()
    }
}
