/*
 * Runs the repository's allocation request in two ways: as a direct suspend call, or in the
 * background on the IO dispatcher with retries chosen by a caller predicate, reporting the outcome
 * through callbacks.
 */
package com.zenvitec.buzzscreen.sdk.allocation.domain

import com.zenvitec.buzzscreen.sdk.allocation.domain.model.AllocationParams
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

internal class AllocationUseCase @Inject constructor(
    private val allocationV1Repository: AllocationV1Repository
) {

    @Throws(IOException::class, JSONException::class)
    suspend fun execute(allocationParams: AllocationParams): JSONObject {
        return allocationV1Repository.allocation(allocationParams)
    }

    fun executeAsync(
        allocationParams: AllocationParams,
        maxRetryCount: Int,
        retryDelay: Long,
        shouldRetry: (Exception) -> Boolean,
        onSuccess: (JSONObject) -> Unit,
        onError: (Exception) -> Unit
    ) {
        // Each call makes its own scope and returns no Job, so both callbacks run on an IO worker
        // thread.
        CoroutineScope(Dispatchers.IO).launch {
            var retry = 0
            while (true) {
                try {
                    val response = execute(allocationParams)
                    // If onSuccess throws, the catch below handles it like a request failure.
                    onSuccess(response)
                    break
                } catch (e: Exception) {
                    // Retries count after the first try: with maxRetryCount 2 there are at most
                    // three calls, and a rejected predicate or a count of zero sends the first
                    // error to onError.
                    if (shouldRetry(e) && retry < maxRetryCount) {
                        retry += 1
                        delay(retryDelay)
                    } else {
                        onError(e)
                        break
                    }
                }
            }
        }
    }
}
