/*
 * Keeps one process-wide Room database for stored events, built lazily from the first context
 * passed to getDatabase. Version 2 adds the fetched_at column through an explicit 1-to-2
 * migration. Any other upgrade path that has no migration drops and rebuilds the tables instead of
 * failing.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.concurrent.Executors

@Database(entities = [EventLocalDto::class], version = 2)
internal abstract class EventDatabaseImpl : RoomDatabase(), EventDatabase {
    companion object {
        private const val DATABASE_NAME = "event-database"

        @Volatile
        var instance: EventDatabaseImpl? = null

        /**
         * Double-checked locking: the volatile read skips the lock once the database is built, and
         * the second check inside synchronized stops two racing threads from each building one.
         */
        fun getDatabase(context: Context): EventDatabaseImpl =
            instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }

        private fun buildDatabase(context: Context): EventDatabaseImpl =
            Room.databaseBuilder(context, EventDatabaseImpl::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .addMigrations(
                    object : Migration(1, 2) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // Rows that already exist get fetched_at 0, the value new rows also
                            // start with.
                            database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                        }
                    },
                )
                .setQueryExecutor(Executors.newFixedThreadPool(2))
                .setTransactionExecutor(Executors.newSingleThreadExecutor())
                .build()
    }
}
