/*
 * Returns a fixed log message for posting the lostRunnable as a function; the companion keeps one
 * shared instance.
 */
package com.zenrovel.pointhome.view.base

internal class LostRunnablePostedLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> NetworkCallback:: lostRunnable posted"
    }

    companion object {
        val instance = LostRunnablePostedLog()
    }
}
