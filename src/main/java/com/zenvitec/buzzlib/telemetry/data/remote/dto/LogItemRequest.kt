package com.zenvitec.buzzlib.telemetry.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO representing a single log entry in sdk-logs API request.
 * This is internal to the data layer and handles serialization concerns.
 */
data class LogItemRequest(
    @SerializedName("event_id")
    val eventId: String,
    @SerializedName("event_type")
    val eventType: String,
    @SerializedName("trace_id")
    val traceId: String,
    @SerializedName("timestamp")
    val timestamp: String, // ISO 8601 format
    @SerializedName("level")
    val level: String,
    @SerializedName("metadata")
    val metadata: LogMetadataRequest?,
)
