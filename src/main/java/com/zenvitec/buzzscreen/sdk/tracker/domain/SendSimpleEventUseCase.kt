/*
 * Wraps an injected EventRepository so callers can send a named event either by suspending with
 * execute or fire-and-forget with executeAsync.
 */
package com.zenvitec.buzzscreen.sdk.tracker.domain

import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SendSimpleEventUseCase @Inject constructor(
    private val eventRepository: EventRepository,
) {
    suspend fun execute(eventName: String) {
        eventRepository.sendSimpleEvent(eventName)
    }

    fun executeAsync(eventName: String) {
        // Launches on a fresh Default-dispatcher scope that is not kept anywhere; any Exception is
        // logged through BuzzLog rather than rethrown to the caller.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                execute(eventName)
            } catch (e: Exception) {
                BuzzLog.e(TAG, e)
            }
        }
    }

    companion object {
        private const val TAG = "SendSimpleEventUseCase"
    }
}
