package com.zenvitec.buzzlib.telemetry.data.remote

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryBatch

/**
 * Remote data source for telemetry services.
 */
interface TelemetryRemoteDataSource {
    /**
     * Sends telemetry batch to the remote service.
     *
     * @param batch The telemetry batch to send
     * @return Result indicating success or failure
     */
    suspend fun sendTelemetry(batch: TelemetryBatch): Result<Unit>
}
