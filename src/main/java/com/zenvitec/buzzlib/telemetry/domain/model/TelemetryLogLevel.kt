/*
 * Severity levels for telemetry log entries, from FATAL down to DEBUG.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

enum class TelemetryLogLevel {
    FATAL,
    ERROR,
    WARN,
    INFO,
    DEBUG,
}
