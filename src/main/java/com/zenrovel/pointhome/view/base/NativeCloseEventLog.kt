package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a native close event.
 * @property event The Event.NativeClose object representing the event.
 */
internal class NativeCloseEventLog(private val event: Event.NativeClose) : Function0<String> {
    /**
     * Returns a log message for a native close event.
     * @return The log message for the native close event.
     */
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeClose called with event: $event"
}
