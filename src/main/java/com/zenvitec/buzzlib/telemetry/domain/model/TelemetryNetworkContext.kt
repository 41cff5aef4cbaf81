/*
 * Describes the network request tied to an event; statusCode may be absent.
 */
package com.zenvitec.buzzlib.telemetry.domain.model

data class TelemetryNetworkContext(
    val url: String,
    val method: String,
    val statusCode: Int?,
)
