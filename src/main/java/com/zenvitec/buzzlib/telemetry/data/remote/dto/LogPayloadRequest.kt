package com.zenvitec.buzzlib.telemetry.data.remote.dto

import v7.c_2

/**
 * Request body pairing a list of logs with one shared metadata block.
 */
data class LogPayloadRequest(
    @c_2("logs")
    val logs: List<LogItemRequest>,
    @c_2("metadata")
    val metadata: DeviceMetadataRequest,
)
