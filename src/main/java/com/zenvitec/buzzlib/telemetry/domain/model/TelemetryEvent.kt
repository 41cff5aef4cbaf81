/*
 * One logged event; the repository deletes by its id, and its metadata may be null.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

import java.util.Date
import java.util.UUID

data class TelemetryEvent(
    val id: String,
    val type: String,
    val traceId: UUID,
    val timestamp: Date,
    val level: TelemetryLogLevel,
    val metadata: TelemetryEventMetadata?,
)
