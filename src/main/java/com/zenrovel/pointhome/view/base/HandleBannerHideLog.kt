/*
 * Builds a log line for a banner-hide call that embeds the event in its own string form.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class HandleBannerHideLog(
    private val event: Event.BannerHide,
): Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleBannerHide called with event: $event"
    }
}
