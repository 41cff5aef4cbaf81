/*
 * Room database of EventLocalDto rows for BI events, built once per process by getDatabase.
 * Version 1 upgrades through the explicit migration. Any other missing path, and any downgrade,
 * drops and recreates the tables, losing stored events. Queries use two threads; transactions use
 * one.
 */
package com.zenvitec.booster.internal.feature.bievent.infrastructure

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabase
import com.zenvitec.booster.internal.feature.event.infrastructure.EventLocalDto
import java.util.concurrent.Executors

@Database(entities = [EventLocalDto::class], version = 2)
abstract class BIEventDatabase : RoomDatabase(), EventDatabase {
    companion object {
        @Volatile
        var instance: BIEventDatabase? = null

        private fun buildDatabase(context: Context): BIEventDatabase =
            Room.databaseBuilder(
                context,
                BIEventDatabase::class.java,
                "booster-bi-event-database",
            ).fallbackToDestructiveMigrationOnDowngrade()
                .fallbackToDestructiveMigration()
                .addMigrations(
                    // Adds the fetched_at column introduced in schema version 2.
                    object : Migration(1, 2) {
                        override fun migrate(database: SupportSQLiteDatabase) {
                            // DEFAULT 0 is needed because SQLite adds a NOT NULL column only with
                            // a non-null default; existing rows get fetched_at 0.
                            database.execSQL("ALTER TABLE events ADD COLUMN fetched_at INTEGER NOT NULL DEFAULT 0")
                        }
                    },
                ).setQueryExecutor(Executors.newFixedThreadPool(2))
                .setTransactionExecutor(Executors.newSingleThreadExecutor())
                .build()

        /**
         * The volatile read skips the lock once the database is built; the re-check under the lock
         * stops two racing first calls from building two databases.
         */
        fun getDatabase(context: Context): BIEventDatabase = instance ?: synchronized(this) { instance ?: buildDatabase(context).also { instance = it } }
    }
}
