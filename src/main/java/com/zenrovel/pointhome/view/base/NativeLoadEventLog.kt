package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0

/**
 * Represents a log message for loading a native event.
 * This class encapsulates an Event.NativeLoad object and provides a method to generate a log message.
 *
 * @property event The Event.NativeLoad object representing the loaded native event.
 */
internal class NativeLoadEventLog(private val event: Event.NativeLoad) : Function0<String> {
    /**
     * Generates a log message for loading a native event.
     * The log message includes the event information.
     *
     * @return The log message string.
     */
    override fun invoke(): String = "[BasePointHomePresenter] handleLoadNativeLoad called with event: $event"
}
