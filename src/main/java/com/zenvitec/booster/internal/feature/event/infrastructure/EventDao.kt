/*
 * Room access to the stored event queue: it inserts rows, deletes them by id or by a fetched_at
 * cutoff, and reads the oldest rows by creation time. Each result is an RxJava type that runs its
 * SQL when subscribed.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
@Dao
interface EventDao {
    /**
     * IGNORE skips a row whose primary key already exists, and the Completable still completes.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEvent(eventData: Collection<EventLocalDto?>?): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID IN (:ids)")
    fun deleteEvents(ids: List<String?>?): Completable

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_FETCHED_AT <= :date")
    fun deleteUntil(date: Long): Completable

    @Query("SELECT * from $TABLE_NAME ORDER BY $COLUMN_EVENT_CREATED_AT ASC LIMIT 1")
    fun fetchEvent(): Maybe<EventLocalDto?>?

    @Query("SELECT * from $TABLE_NAME ORDER BY $COLUMN_EVENT_CREATED_AT ASC LIMIT :limit")
    fun fetchEvents(limit: Int): Single<List<EventLocalDto>?>?

    @Query("SELECT COUNT(*) from $TABLE_NAME")
    fun fetchEventCount(): Single<Int?>?
}
