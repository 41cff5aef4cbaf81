package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The events not yet sent. A stored event expires a week after it was stored: deleteExpired drops
 * it unsent (rows of schema version 1 carry no store time and count as expired).
 */
class LocalEventDataSource @Inject constructor(
    private val eventDatabase: EventDatabase,
) {
    fun insertEvents(events: List<Event>): Completable =
        Completable.defer {
            val now = System.currentTimeMillis()
            eventDatabase.eventDao().insertEvent(events.map { it.toLocalDto().copy(fetchedAt = now) })
        }

    fun deleteExpired(): Completable =
        Completable.defer { eventDatabase.eventDao().deleteUntil(System.currentTimeMillis() - EXPIRY_MILLIS) }

    fun fetchEvent(): Maybe<Event> =
        eventDatabase.eventDao().fetchEvent()!!.map { it!!.toModel() }

    fun fetchEvents(): Single<List<Event>> =
        eventDatabase.eventDao().fetchEvents(FETCH_LIMIT)!!.map { dtos -> dtos.orEmpty().map { it.toModel() } }

    fun deleteEvents(events: List<Event>): Completable =
        eventDatabase.eventDao().deleteEvents(events.map { it.id })

    companion object {
        private val EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(7)
        private const val FETCH_LIMIT = 100
    }
}
