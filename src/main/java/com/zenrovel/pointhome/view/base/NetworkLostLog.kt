/*
 * Returns a fixed log message for a network-lost callback; the companion keeps one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkLostLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> NetworkCallback:: networkLost"
    }

    companion object {
        val instance = NetworkLostLog()
    }
}
