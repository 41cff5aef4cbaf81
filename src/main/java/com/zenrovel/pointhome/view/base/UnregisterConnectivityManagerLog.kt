/*
 * Returns a fixed log message for unregistering from the connectivity manager; the companion keeps
 * one shared instance.
 */
package com.zenrovel.pointhome.view.base

internal class UnregisterConnectivityManagerLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> unRegisterConnectivityManager()"
    }

    companion object {
        val instance = UnregisterConnectivityManagerLog()
    }
}
