/*
 * Builds a log line for a banner-move call that embeds the event in its own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleBannerMoveLog(
    private val event: Event.BannerMove,
): Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleBannerMove called with event: $event"
    }
}
