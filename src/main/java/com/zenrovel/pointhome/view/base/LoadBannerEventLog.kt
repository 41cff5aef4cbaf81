package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0

/**
 * Represents a log message for handling a load banner event.
 * This class encapsulates an event of type `Event.BannerLoad` and provides a function to generate a log message.
 *
 * @property event The event of type `Event.BannerLoad` to be logged.
 */
internal class LoadBannerEventLog(private val event: Event.BannerLoad) : Function0<String> {

    /**
     * Generates a log message for the banner load event.
     * The log message format is: "[BasePointHomePresenter] handleLoadBannerEvent called with event: [event]"
     *
     * @return The log message as a String.
     */
    override fun invoke(): String {
        // The "[BasePointHomePresenter]" prefix tags this line with the presenter even though the
        // text lives here. Keep it matching the other log classes.
        return "[BasePointHomePresenter] handleLoadBannerEvent called with event: $event"
    }
}
