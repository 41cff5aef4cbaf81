/*
 * Use case that passes an event to the @BIEvent repository; being an operator invoke, callers run
 * it as sendBIEvent(event).
 */
package com.zenvitec.booster.internal.feature.bievent.domain

import com.zenvitec.booster.internal.feature.bievent.di.BIEvent
import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.feature.event.domain.EventRepository
import javax.inject.Inject

internal class SendBIEvent @Inject constructor(
    @BIEvent private val eventRepository: EventRepository,
) {
    operator fun invoke(event: Event) = eventRepository.sendEvent(event)
}
