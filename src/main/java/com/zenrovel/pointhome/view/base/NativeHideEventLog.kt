package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event
import kotlin.jvm.functions.Function0

/**
 * Represents a log message for a native hide event.
 * @property event The Event.NativeHide object representing the event.
 */
internal class NativeHideEventLog(private val event: Event.NativeHide) : Function0<String> {
    /**
     * Returns a log message for a native hide event.
     * @return The log message for the native hide event.
     */
    override fun invoke(): String = "[BasePointHomePresenter] handleNativeHide called with event: $event"
}
