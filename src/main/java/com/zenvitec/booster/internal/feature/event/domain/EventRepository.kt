/*
 * Contract that accepts a single event to be sent.
 */
package com.zenvitec.booster.internal.feature.event.domain

interface EventRepository {
    fun sendEvent(event: Event)
}
