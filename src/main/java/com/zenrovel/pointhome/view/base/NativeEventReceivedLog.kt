package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a received native event.
 * This class encapsulates an event of type `Event` and provides a function to generate a log message.
 *
 * @property event The event of type `Event` to be logged.
 */
internal class NativeEventReceivedLog(private val event: Event) : Function0<String> {

    /**
     * Generates a log message for the native event.
     * The log message format is: "[BasePointHomePresenter] -> nativeEventObserve() received event: [event]"
     *
     * @return The log message as a String.
     */
    override fun invoke(): String {
        // Accepts any Event, not one subtype. Events that the dispatcher drops through its else
        // branch are still logged.
        return "[BasePointHomePresenter] -> nativeEventObserve() received event: $event"
    }
}
