package com.zenvitec.buzzlib.insight.internal.data.model.event

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A row of the events table; attributes are kept as JSON text and an id of 0 lets SQLite assign one.
 */
@Entity(tableName = "events", indices = [Index("created_at")])
data class EventEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "unit_id")
    val unitId: Long?,
    val type: String?,
    val name: String?,
    val attributes: String?,
    @ColumnInfo(name = "created_at")
    val createdAt: Long,
)
