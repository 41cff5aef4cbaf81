/*
 * Receives string widget events and a notice when the widget closes.
 */
package com.zenrovel.pointhome.builder

import androidx.annotation.Keep

@Keep
interface WidgetEventListener {

    fun onWidgetEvent(event: String)

    fun onClosed()
}
