/*
 * Holds an interstitial event and returns a log line with the event's string form when invoked.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class InterstitialEventLog(private val event: Event.Interstitial) : () -> String {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleInterstitialEvent called with event: $event"
    }
}
