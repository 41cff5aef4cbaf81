/*
 * Returns a fixed log message for a destroyService call as a function; the companion keeps one
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class DestroyServiceLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> destroyService() called"
    }

    companion object {
        val instance = DestroyServiceLog()
    }
}
