/*
 * Outcome values an event can record, via TelemetryEventMetadata.outcome.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

enum class TelemetryOutcome {
    SUCCESS,
    FAIL,
    NOOP,
}
