/*
 * Holds an interstitial reward event and returns a log line with the event's string form whenever
 * invoked.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class InterstitialRewardEventLog(private val event: Event.InterstitialReward) : () -> String {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleInterstitialRewardEvent called with event: $event"
    }
}
