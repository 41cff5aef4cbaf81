/*
 * Returns a fixed log message for registering with the connectivity manager; the companion keeps
 * one shared instance.
 */
package com.zenrovel.pointhome.view.base

internal class RegisterConnectivityManagerLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> registerConnectivityManager()"
    }

    companion object {
        val instance = RegisterConnectivityManagerLog()
    }
}
