/*
 * Returns a fixed log message for an expire-event call as a function; the companion keeps one
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class HandleExpireEventLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleExpireEvent called"
    }

    companion object {
        val instance = HandleExpireEventLog()
    }
}
