/*
 * Returns a fixed log message for a network-connected callback; the companion keeps one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkConnectedLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> NetworkCallback:: connected"
    }

    companion object {
        val instance = NetworkConnectedLog()
    }
}
