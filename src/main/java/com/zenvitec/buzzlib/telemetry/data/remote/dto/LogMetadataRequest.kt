package com.zenvitec.buzzlib.telemetry.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * DTO representing log metadata in sdk-logs API request.
 * This is internal to the data layer and handles serialization concerns.
 */
data class LogMetadataRequest(
    @SerializedName("breadcrumb")
    val breadcrumb: String? = null,
    @SerializedName("outcome")
    val outcome: String? = null,
    @SerializedName("request_url")
    val requestUrl: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("unit_id")
    val unitId: String? = null,
)
