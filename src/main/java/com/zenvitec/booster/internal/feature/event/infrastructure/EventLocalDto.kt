/*
 * Room entity and column names for the events table. The DAO's SQL writes these names as literals
 * rather than using the constants, so a rename here must be repeated there.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

internal const val TABLE_NAME = "events"
internal const val COLUMN_ID = "id"
internal const val COLUMN_USER_ID = "user_id"
internal const val COLUMN_NAME = "name"
/**
 * VALUES is an SQL keyword; the DAO's insert backquotes every column name, this one included.
 */
internal const val COLUMN_VALUES = "values"
internal const val COLUMN_EVENT_CREATED_AT = "created_at"
internal const val COLUMN_FETCHED_AT = "fetched_at"

/** A stored event (values: a JSON object of strings; fetchedAt: when it was stored, millis). */
@Entity(tableName = TABLE_NAME)
data class EventLocalDto(
    @PrimaryKey @ColumnInfo(name = COLUMN_ID) val id: String,
    @ColumnInfo(name = COLUMN_USER_ID) val userId: String?,
    @ColumnInfo(name = COLUMN_NAME) val name: String,
    @ColumnInfo(name = COLUMN_EVENT_CREATED_AT) val createdAt: Date,
    @ColumnInfo(name = COLUMN_VALUES) val values: String,
    @ColumnInfo(name = COLUMN_FETCHED_AT) val fetchedAt: Long,
)
