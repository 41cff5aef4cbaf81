package com.zenvitec.buzzlib.insight.internal.data.source.event.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.zenvitec.buzzlib.insight.internal.data.model.event.EventEntity

/**
 * The BI library's local store: one table of events waiting to be sent (BIDatabase_Impl).
 */
@Database(entities = [EventEntity::class], version = 3, exportSchema = false)
abstract class BIDatabase : RoomDatabase() {
    abstract fun eventDao(): EventsDao
}
