/*
 * Contract for the bus: senders call invokeEvent, and receivers collect events.
 */
package com.zenrovel.pointhome.core.eventbus

import androidx.annotation.Keep
import kotlinx.coroutines.flow.SharedFlow

@Keep
interface IEventBusBehavior<T> {
    suspend fun invokeEvent(event: T)
    val events: SharedFlow<T>
}
