/*
 * Returns a fixed log message for skipping a second lostRunnable while one is already scheduled;
 * the companion keeps one instance.
 */
package com.zenrovel.pointhome.view.base

internal class LostRunnableDuplicateSkipLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> NetworkCallback:: lostRunnable already scheduled, skipping duplicate registration"
    }

    companion object {
        val instance = LostRunnableDuplicateSkipLog()
    }
}
