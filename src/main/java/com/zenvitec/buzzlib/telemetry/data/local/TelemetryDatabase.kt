/*
 * Opens the telemetry SQLite database as one process-wide instance and hands out its TelemetryDao.
 * createInstance builds it once under a lock with a file name derived from the instance name. The
 * create callback lays down the telemetry_events table and the timestamp index that backs the
 * DAO's range filters.
 */
package com.zenvitec.buzzlib.telemetry.data.local

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.zenvitec.storage.BuzzDatabase
import com.zenvitec.storage.Migration

class TelemetryDatabase private constructor(
    context: Context,
    name: String,
    version: Int,
    migrations: List<Migration>,
    enableWal: Boolean,
    fallbackToDestructiveMigration: Boolean,
    onCreateCallback: (SQLiteDatabase) -> Unit,
) : BuzzDatabase(
    context,
    name,
    version,
    migrations,
    enableWal,
    fallbackToDestructiveMigration,
    onCreateCallback,
) {
    /**
     * Built on first access and then reused, so all callers share one DAO for this database.
     */
    val telemetryDao: TelemetryDao by lazy { TelemetryDao(this) }

    companion object {
        @Volatile private var instance: TelemetryDatabase? = null

        @JvmStatic
        fun createInstance(
            context: Context,
            instanceName: String,
        ): TelemetryDatabase {
            // Double-checked locking on the volatile field: after the first build every call
            // returns that instance, so only the first caller's context and instanceName take
            // effect.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context = context, instanceName = instanceName).also {
                    instance = it
                }
            }
        }

        private fun buildDatabase(
            context: Context,
            instanceName: String,
        ): TelemetryDatabase {
            // Names are lowercased, e.g. "Main" gives telemetry-database_main, while an empty name
            // gives telemetry-database.
            val name = if (instanceName.isNotEmpty()) {
                "telemetry-database_${instanceName.lowercase()}"
            } else {
                "telemetry-database"
            }

            // No migrations are listed, so any change to version depends on how BuzzDatabase
            // handles the fallbackToDestructiveMigration flag passed here.
            return TelemetryDatabase(
                context = context,
                name = name,
                version = 2,
                migrations = listOf(),
                enableWal = true,
                fallbackToDestructiveMigration = true,
                onCreateCallback = { db ->
                    db.execSQL(
                        """
                        CREATE TABLE IF NOT EXISTS telemetry_events (
                            id INTEGER PRIMARY KEY AUTOINCREMENT,
                            event_id TEXT NOT NULL,
                            type TEXT NOT NULL,
                            trace_id TEXT NOT NULL,
                            timestamp INTEGER NOT NULL,
                            level TEXT NOT NULL,
                            metadata_json TEXT
                        )
                        """.trimIndent(),
                    )
                    db.execSQL(
                        "CREATE INDEX IF NOT EXISTS index_telemetry_events_timestamp " +
                            "ON telemetry_events(timestamp)",
                    )
                },
            )
        }
    }
}
