/*
 * Stores and reads telemetry_events rows through the BuzzDao helpers: entities become column
 * values on insert and are rebuilt from cursors on read. Reads, counts and age-based deletes all
 * filter on the indexed timestamp column. The constants below must match the names written out
 * literally in TelemetryDatabase's CREATE TABLE.
 */
package com.zenvitec.buzzlib.telemetry.data.local

import android.database.sqlite.SQLiteDatabase
import com.zenvitec.storage.BuzzDao
import com.zenvitec.storage.contentValuesOf
import com.zenvitec.storage.getInt
import com.zenvitec.storage.getLong
import com.zenvitec.storage.getString
import com.zenvitec.storage.getStringOrNull
import com.zenvitec.storage.toList

class TelemetryDao(
    database: TelemetryDatabase,
) : BuzzDao(database) {

    suspend fun insertEvents(events: Collection<TelemetryEventEntity>) {
        // The id column is not written, so SQLite assigns it through AUTOINCREMENT and the
        // entity's id is ignored here.
        val values = events.map { entity ->
            contentValuesOf(
                COLUMN_EVENT_ID to entity.eventId,
                COLUMN_TYPE to entity.type,
                COLUMN_TRACE_ID to entity.traceId,
                COLUMN_TIMESTAMP to entity.timestamp,
                COLUMN_LEVEL to entity.level,
                COLUMN_METADATA_JSON to entity.metadataJson,
            )
        }
        insertAll(TABLE_NAME, values, SQLiteDatabase.CONFLICT_IGNORE)
    }

    suspend fun getEvents(from: Long, limit: Int): List<TelemetryEventEntity> {
        // The filter is on timestamp but the order is by id, so a batch holds the
        // earliest-inserted matches: with from = 100, limit = 2 and rows (id 1, ts 150), (id 2, ts
        // 90), (id 3, ts 200), the result is ids 1 and 3.
        return query(
            table = TABLE_NAME,
            selection = "$COLUMN_TIMESTAMP > ?",
            selectionArgs = arrayOf(from.toString()),
            orderBy = "$COLUMN_ID ASC",
            limit = limit.toString(),
        ) { cursor ->
            cursor.toList { cursorItem ->
                TelemetryEventEntity(
                    id = cursorItem.getInt(COLUMN_ID),
                    eventId = cursorItem.getString(COLUMN_EVENT_ID),
                    type = cursorItem.getString(COLUMN_TYPE),
                    traceId = cursorItem.getString(COLUMN_TRACE_ID),
                    timestamp = cursorItem.getLong(COLUMN_TIMESTAMP),
                    level = cursorItem.getString(COLUMN_LEVEL),
                    metadataJson = cursorItem.getStringOrNull(COLUMN_METADATA_JSON),
                )
            }
        }
    }

    /**
     * Returns the number of events whose timestamp is strictly greater than [from].
     */
    suspend fun getEventsCount(from: Long): Int {
        // Same filter as getEvents with no limit, so it counts every row that paged reads could
        // return; 0 if the cursor has no row.
        return rawQuery(
            "SELECT COUNT($COLUMN_ID) FROM $TABLE_NAME WHERE $COLUMN_TIMESTAMP > ?",
            arrayOf(from.toString()),
        ) { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    /**
     * Returns the number of events whose timestamp is strictly less than [upperBound].
     */
    suspend fun getStaleEventsCount(upperBound: Long): Int {
        // Strict less-than, so an event stamped exactly at upperBound is counted neither here nor
        // by getEventsCount with the same value.
        return rawQuery(
            "SELECT COUNT($COLUMN_ID) FROM $TABLE_NAME WHERE $COLUMN_TIMESTAMP < ?",
            arrayOf(upperBound.toString()),
        ) { cursor ->
            if (cursor.moveToFirst()) cursor.getInt(0) else 0
        }
    }

    /**
     * Deletes up to [limit] events whose timestamp is strictly less than [upperBound].
     */
    suspend fun deleteStaleEvents(upperBound: Long, limit: Int) {
        // SQLite's DELETE takes no LIMIT unless built with a special option, so the cap is applied
        // in the subselect over ids; that subselect has no ORDER BY, so which stale rows go first
        // is up to SQLite.
        execSQL(
            "DELETE FROM $TABLE_NAME WHERE $COLUMN_ID IN (" +
                "SELECT $COLUMN_ID FROM $TABLE_NAME WHERE $COLUMN_TIMESTAMP < ? LIMIT ?" +
                ")",
            arrayOf(upperBound, limit),
        )
    }

    suspend fun deleteEventsByEventIds(eventIds: List<String>) {
        // Returns early so no statement runs for an empty list.
        if (eventIds.isEmpty()) return
        // One placeholder is built per id, so three ids give IN (?,?,?) bound to those ids in
        // order.
        delete(
            table = TABLE_NAME,
            whereClause = "$COLUMN_EVENT_ID IN (${eventIds.joinToString(",") { "?" }})",
            whereArgs = eventIds.toTypedArray(),
        )
    }

    companion object {
        const val TABLE_NAME = "telemetry_events"
        const val COLUMN_ID = "id"
        const val COLUMN_EVENT_ID = "event_id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_TRACE_ID = "trace_id"
        const val COLUMN_TIMESTAMP = "timestamp"
        const val COLUMN_LEVEL = "level"
        const val COLUMN_METADATA_JSON = "metadata_json"
    }
}
