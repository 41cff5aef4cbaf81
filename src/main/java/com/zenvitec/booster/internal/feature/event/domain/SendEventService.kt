/*
 * Service contract taking a single event to send, returning nothing.
 */
package com.zenvitec.booster.internal.feature.event.domain

interface SendEventService {
    fun sendEvent(event: Event)
}
