package com.zenvitec.buzzlib.telemetry.data.remote

import com.zenvitec.buzzlib.telemetry.data.remote.dto.LogPayloadRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * Retrofit service for telemetry API.
 * This is an internal implementation detail of the data layer.
 */
internal interface TelemetryService {
    /**
     * With no leading slash, this path resolves under the base URL's path. Returning
     * Response<Unit> means non-2xx statuses come back instead of being thrown.
     */
    @POST("buzzbenefit/sdk-logs")
    suspend fun postLogs(
        @Header("Buzz-App-ID") appId: String,
        @Header("Buzz-SDK-Version") sdkVersion: String,
        @Header("Buzz-Platform") platform: String,
        @Body request: LogPayloadRequest,
    ): Response<Unit>
}
