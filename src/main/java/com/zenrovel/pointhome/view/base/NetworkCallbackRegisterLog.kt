/*
 * Returns a fixed log message for registering the network callback; the companion keeps one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class NetworkCallbackRegisterLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> NetworkCallback:: register"
    }

    companion object {
        val instance = NetworkCallbackRegisterLog()
    }
}
