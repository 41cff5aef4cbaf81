/*
 * Returns a fixed log message for a registerBackPress call as a function; the companion keeps one
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class RegisterBackPressLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] registerBackPress called"
    }

    companion object {
        val instance = RegisterBackPressLog()
    }
}
