/*
 * Builds a log line for a banner-close call that embeds the event in its own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleBannerCloseLog(
    private val event: Event.BannerClose,
): Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleBannerClose called with event: $event"
    }
}
