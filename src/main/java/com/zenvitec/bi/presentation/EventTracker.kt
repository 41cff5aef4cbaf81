/*
 * Public entry point that turns a tracking call into an Event through Event.Builder and hands it
 * to SaveEventUseCase. @JvmOverloads lets Java callers omit the trailing attributes and createdAt;
 * createdAt is set on the builder only when it is given.
 */
package com.zenvitec.bi.presentation

import com.zenvitec.bi.internal.data.model.event.Event
import com.zenvitec.bi.internal.domain.usecase.SaveEventUseCase

public class EventTracker(private val saveEventUseCase: SaveEventUseCase) {
    @JvmOverloads
    public fun trackEvent(
        unitId: Long?,
        type: String,
        name: String,
        attributes: Map<String, Any>? = null,
        createdAt: Long? = null,
    ) {
        val eventBuilder = Event.Builder()
            .unitId(unitId)
            .type(type)
            .name(name)
            .attributes(attributes)
        createdAt?.let {
            eventBuilder.createdAt(createdAt)
        }

        saveEventUseCase.invoke(eventBuilder.build())
    }
}
