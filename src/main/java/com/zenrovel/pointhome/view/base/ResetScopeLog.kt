/*
 * Returns a fixed resetScope log message as a function; the companion keeps one shared instance.
 */
package com.zenrovel.pointhome.view.base

internal class ResetScopeLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] resetScope called"
    }

    companion object {
        val instance = ResetScopeLog()
    }
}
