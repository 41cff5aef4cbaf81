package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a native move event.
 * @property event The Event.NativeMove object representing the move event.
 */
internal class NativeMoveEventLog(private val event: Event.NativeMove) : Function0<String> {
    /**
     * Returns a log message for a native move event.
     * @return The log message for the native move event.
     */
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeMove called with event: $event"
}
