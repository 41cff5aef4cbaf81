/*
 * Puts the presenter's log tag in front of any given message.
 */
package com.zenrovel.pointhome.view.base

internal class PrefixedMessageLog(private val message: String) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] $message"
    }
}
