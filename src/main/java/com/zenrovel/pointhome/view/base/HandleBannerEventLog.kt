/*
 * Builds a log line for a banner-open call that embeds the event in its own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleBannerEventLog(
    private val event: Event.BannerOpen,
): Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleBannerEvent called with event: $event"
    }
}
