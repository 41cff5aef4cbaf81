/*
 * Returns a fixed onResumed log message as a function; the companion keeps one shared instance.
 */
package com.zenrovel.pointhome.view.base

internal class OnResumedLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> onResumed()"
    }

    companion object {
        val instance = OnResumedLog()
    }
}
