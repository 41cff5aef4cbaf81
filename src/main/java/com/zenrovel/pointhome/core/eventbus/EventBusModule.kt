/*
 * Builds the bus, and each call returns a fresh, unconnected instance.
 */
package com.zenrovel.pointhome.core.eventbus

import androidx.annotation.Keep

@Keep
internal object EventBusModule {

    fun provideEventBusBehavior(): IEventBusBehavior<Event> {
        return EventBusBehavior()
    }
}
