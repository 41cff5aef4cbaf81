/*
 * Hands each event to a background coroutine, which saves it, cleans up stale events and sends the
 * stored ones. The mutex makes each save, cleanup and send sequence finish before the next one
 * starts. Concurrent calls therefore never interleave these steps.
 */
package com.zenvitec.buzzlib.telemetry

import com.zenvitec.buzzlib.telemetry.domain.model.TelemetryEvent
import com.zenvitec.buzzlib.telemetry.domain.usecase.CleanupStaleEventsUseCase
import com.zenvitec.buzzlib.telemetry.domain.usecase.SaveTelemetryEventUseCase
import com.zenvitec.buzzlib.telemetry.domain.usecase.SendTelemetryEventsUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stores each event off the caller's thread, then drops stale events and sends the stored ones.
 */
class TelemetryEventProcessor internal constructor(
    private val saveEventUseCase: SaveTelemetryEventUseCase,
    private val sendEventsUseCase: SendTelemetryEventsUseCase,
    private val cleanupStaleEventsUseCase: CleanupStaleEventsUseCase,
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later events are still
     * processed.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val mutex = Mutex()

    fun saveEvent(event: TelemetryEvent) {
        scope.launch {
            // Any exception from the three steps is swallowed. The caller gets no signal and the
            // step is not retried.
            runCatching {
                mutex.withLock {
                    saveEventUseCase(event)
                    cleanupStaleEventsUseCase()
                    sendEventsUseCase()
                }
            }
        }
    }
}
