package com.zenvitec.buzzlib.telemetry.data.remote.dto

import v7.c_2

/**
 * DTO representing log metadata in sdk-logs API request.
 * This is internal to the data layer and handles serialization concerns.
 */
internal data class LogMetadataRequest(
    @c_2("breadcrumb")
    val breadcrumb: String? = null,
    @c_2("outcome")
    val outcome: String? = null,
    @c_2("request_url")
    val requestUrl: String? = null,
    @c_2("method")
    val method: String? = null,
    @c_2("status_code")
    val statusCode: Int? = null,
    @c_2("error_code")
    val errorCode: String? = null,
    @c_2("error_message")
    val errorMessage: String? = null,
    @c_2("unit_id")
    val unitId: String? = null,
)
