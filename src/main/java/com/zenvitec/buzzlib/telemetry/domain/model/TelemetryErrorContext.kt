package com.zenvitec.buzzlib.telemetry.domain.model

/**
 * error 정보(code, message)
 */
data class TelemetryErrorContext(
    val code: String,
    val message: String,
)
