package com.zenvitec.buzzlib.telemetry.data.remote.dto

import v7.c_2

/**
 * DTO representing a single log entry in sdk-logs API request.
 * This is internal to the data layer and handles serialization concerns.
 */
internal data class LogItemRequest(
    @c_2("event_id")
    val eventId: String,
    @c_2("event_type")
    val eventType: String,
    @c_2("trace_id")
    val traceId: String,
    @c_2("timestamp")
    val timestamp: String, // ISO 8601 format
    @c_2("level")
    val level: String,
    @c_2("metadata")
    val metadata: LogMetadataRequest?,
)
