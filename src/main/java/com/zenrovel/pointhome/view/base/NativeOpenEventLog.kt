package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0

/**
 * Represents a log message for handling a native event.
 * This class encapsulates an event of type `Event.NativeOpen` and provides a function to generate a log message.
 *
 * @property event The event of type `Event.NativeOpen` to be logged.
 */
internal class NativeOpenEventLog(private val event: Event.NativeOpen) : Function0<String> {

    /**
     * Generates a log message for the native event.
     * The log message format is: "[BasePointHomePresenter] handleNativeEvent called with event: [event]"
     *
     * @return The log message as a String.
     */
    override fun invoke(): String {
        // The text names handleNativeEvent, the method the dispatcher routes Event.NativeOpen to.
        // Keep the two in step if either is renamed.
        return "[BasePointHomePresenter] handleNativeEvent called with event: $event"
    }
}
