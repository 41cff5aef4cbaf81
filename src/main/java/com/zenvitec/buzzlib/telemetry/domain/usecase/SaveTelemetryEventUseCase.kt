/*
 * Stores one telemetry event by handing it straight to the repository, with no checks or sending
 * here.
 */
package com.zenvitec.buzzlib.telemetry.domain.usecase

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.repository.TelemetryRepository

internal class SaveTelemetryEventUseCase(
    private val repository: TelemetryRepository,
) {
    suspend operator fun invoke(event: TelemetryEvent) {
        repository.saveEvent(event)
    }
}
