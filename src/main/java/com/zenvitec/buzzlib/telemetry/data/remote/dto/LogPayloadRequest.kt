/*
 * Gson request body carrying log items and device metadata under the JSON keys "logs" and
 * "metadata".
 */
package com.zenvitec.buzzlib.telemetry.data.remote.dto

import com.google.gson.annotations.SerializedName

data class LogPayloadRequest(
    @SerializedName("logs")
    val logs: List<LogItemRequest>,
    @SerializedName("metadata")
    val metadata: DeviceMetadataRequest,
)
