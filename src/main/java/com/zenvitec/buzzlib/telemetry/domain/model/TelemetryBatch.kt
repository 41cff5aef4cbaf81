/*
 * Pairs a list of events with one shared base metadata for a single send.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

data class TelemetryBatch(
    val events: List<TelemetryEvent>,
    val baseMetadata: TelemetryBaseMetadata,
)
