/*
 * Returns a fixed log message for an HTTP error seen while the network is disconnected; the
 * companion keeps one instance.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkDisconnectedLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] httpError Detect - Network disconnected"
    }

    companion object {
        val instance = NetworkDisconnectedLog()
    }
}
