package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import ja.b_2
import ja.j_2
import ja.w_2

@Dao
internal interface EventDao {
    /**
     * IGNORE skips a row that conflicts with an existing one instead of failing the whole insert.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertEvent(eventData: Collection<EventLocalDto?>?): b_2

    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_ID IN (:ids)")
    fun deleteEvents(ids: List<String?>?): b_2

    /**
     * toLocalDto stores fetchedAt as 0, so any cutoff of 0 or more deletes such rows.
     */
    @Query("DELETE FROM $TABLE_NAME WHERE $COLUMN_FETCHED_AT <= :date")
    fun deleteUntil(date: Long): b_2

    /**
     * Oldest event by creation time, at most one row.
     */
    @Query("SELECT * from $TABLE_NAME ORDER BY $COLUMN_EVENT_CREATED_AT ASC LIMIT 1")
    fun fetchEvent(): j_2<EventLocalDto?>?

    @Query("SELECT * from $TABLE_NAME ORDER BY $COLUMN_EVENT_CREATED_AT ASC LIMIT :limit")
    fun fetchEvents(limit: Int): w_2<List<EventLocalDto>?>?

    @Query("SELECT COUNT(*) from $TABLE_NAME")
    fun fetchEventCount(): w_2<Int?>?
}
