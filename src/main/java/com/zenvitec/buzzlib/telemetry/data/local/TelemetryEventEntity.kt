/*
 * One stored telemetry row; id stays 0 until the database assigns it on insert.
 */
package com.zenvitec.buzzlib.telemetry.data.local

data class TelemetryEventEntity(
    val id: Int = 0,
    val eventId: String,
    val type: String,
    val traceId: String,
    val timestamp: Long,
    val level: String,
    val metadataJson: String?,
)
