package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a widget event.
 * This class encapsulates an event of type `Event.Widget` and provides a function to generate a log message.
 *
 * @property event The event of type `Event.Widget` to be logged.
 */
internal class WidgetEventLog(private val event: Event.Widget) : Function0<String> {

    /**
     * Generates a log message for the widget event.
     * The log message format is: "[BasePointHomePresenter] handleWidgetEvent called with event: [event]"
     *
     * @return The log message as a String.
     */
    override fun invoke(): String {
        // The event is rendered through its toString inside the template. The logged text is
        // whatever Event.Widget's toString returns.
        return "[BasePointHomePresenter] handleWidgetEvent called with event: $event"
    }
}
