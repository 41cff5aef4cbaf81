/*
 * Converts a TelemetryBatch into the sdk-logs request body and posts it through a TelemetryService
 * built from the injected Retrofit. sendTelemetry builds the body with toLogPayloadRequest, which
 * maps each event through toLogItemRequest and any event metadata through toLogMetadataRequest.
 * Timestamps become UTC strings. The app id and SDK version are sent both as headers and inside
 * the body's device metadata. A non-2xx response and any thrown exception both end up as a failed
 * Result.
 */
package com.zenvitec.buzzlib.telemetry.data.remote

import com.zenvitec.buzzlib.telemetry.data.remote.dto.DeviceMetadataRequest
import com.zenvitec.buzzlib.telemetry.data.remote.dto.LogItemRequest
import com.zenvitec.buzzlib.telemetry.data.remote.dto.LogMetadataRequest
import com.zenvitec.buzzlib.telemetry.data.remote.dto.LogPayloadRequest
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBatch
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEventMetadata
import retrofit2.HttpException
import retrofit2.Retrofit
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal class TelemetryRemoteDataSourceImpl internal constructor(
    private val retrofit: Retrofit,
) : TelemetryRemoteDataSource {
    /**
     * The proxy is created on first access, so Retrofit builds the service only when the first
     * batch is sent.
     */
    private val service by lazy {
        retrofit.create(TelemetryService::class.java)
    }

    /**
     * The level enum name is lowercased, so ERROR becomes "error". The metadata stays null when
     * the event has none.
     */
    private fun toLogItemRequest(event: TelemetryEvent): LogItemRequest =
        LogItemRequest(
            eventId = event.id,
            eventType = event.type,
            traceId = event.traceId.toString(),
            timestamp = formatTimestamp(event.timestamp),
            level = event.level.name.lowercase(),
            metadata = event.metadata?.let { toLogMetadataRequest(it) },
        )

    /**
     * Each field is null when its source object or value is null, so partial metadata yields a
     * partial request.
     */
    private fun toLogMetadataRequest(metadata: TelemetryEventMetadata): LogMetadataRequest =
        LogMetadataRequest(
            breadcrumb = metadata.breadcrumb?.formatted,
            outcome = metadata.outcome?.name?.lowercase(),
            requestUrl = metadata.networkContext?.url,
            method = metadata.networkContext?.method,
            statusCode = metadata.networkContext?.statusCode,
            errorCode = metadata.error?.code,
            errorMessage = metadata.error?.message,
            unitId = metadata.unitId,
        )

    private fun toLogPayloadRequest(batch: TelemetryBatch): LogPayloadRequest =
        LogPayloadRequest(
            logs = batch.events.map { toLogItemRequest(it) },
            metadata =
                DeviceMetadataRequest(
                    appId = batch.baseMetadata.appId,
                    appName = batch.baseMetadata.applicationName,
                    bundleIdentifier = batch.baseMetadata.packageName,
                    platform = PLATFORM_ANDROID,
                    sdkVersion = batch.baseMetadata.sdkVersion,
                    osVersion = batch.baseMetadata.osVersion,
                    deviceModel = batch.baseMetadata.deviceModel,
                    locale = batch.baseMetadata.locale,
                ),
        )

    override suspend fun sendTelemetry(batch: TelemetryBatch): Result<Unit> =
        runCatching {
            val response =
                service.postLogs(
                    appId = batch.baseMetadata.appId,
                    sdkVersion = batch.baseMetadata.sdkVersion,
                    platform = PLATFORM_ANDROID,
                    request = toLogPayloadRequest(batch),
                )
            // isSuccessful covers status codes 200 to 299. The return exits sendTelemetry directly
            // with a success.
            if (response.isSuccessful) {
                return Result.success(Unit)
            } else {
                // Thrown inside runCatching, so a status such as 500 becomes Result.failure
                // holding an HttpException that carries the response.
                throw HttpException(response)
            }
        }

    /**
     * Format timestamp in ISO 8601 format (YYYY-MM-DDThh:mm:ss.sssZ).
     */
    private fun formatTimestamp(date: Date): String {
        // SimpleDateFormat is not thread-safe, so a new formatter per call avoids sharing one
        // across concurrent sends. Locale.US keeps the digits ASCII.
        val formatter = SimpleDateFormat(ISO_8601_FORMAT, Locale.US)
        // UTC makes the literal 'Z' suffix accurate; for example, epoch 0 formats as
        // "1970-01-01T00:00:00.000Z".
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        return formatter.format(date)
    }

    private companion object {
        private const val PLATFORM_ANDROID = "android"
        private const val ISO_8601_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }
}
