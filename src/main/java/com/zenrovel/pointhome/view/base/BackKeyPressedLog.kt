/*
 * Returns a fixed back-key log message as a no-argument function; the companion keeps one shared
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class BackKeyPressedLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] Back key pressed - handling back press"
    }

    companion object {
        val instance = BackKeyPressedLog()
    }
}
