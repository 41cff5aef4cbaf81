/*
 * Returns a fixed log message for an HTTP error seen while the network is connected; the companion
 * keeps one instance.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkConnectedHttpErrorLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] httpError Detect But Network is connected"
    }

    companion object {
        val instance = NetworkConnectedHttpErrorLog()
    }
}
