/*
 * Backs the bus with one shared flow that every collector of events observes.
 */
package com.zenrovel.pointhome.core.eventbus

import androidx.annotation.Keep
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

@Keep
internal class EventBusBehavior : IEventBusBehavior<Event> {

    /**
     * Default settings keep no replay, so events emitted before anyone collects are lost.
     */
    private val _events = MutableSharedFlow<Event>()
    override val events: SharedFlow<Event> = _events.asSharedFlow()

    override suspend fun invokeEvent(event: Event) {
        _events.emit(event)
    }
}
