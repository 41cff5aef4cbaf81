/*
 * Declares the single suspending operation that sends a named event.
 */
package com.zenvitec.buzzscreen.sdk.tracker.domain

interface EventRepository {
    suspend fun sendSimpleEvent(eventName: String)
}
