/*
 * Fetches every feature flag once through the API client and serves typed values from an in-memory
 * map. initialize holds a mutex and publishes one deferred, so concurrent callers share a single
 * round in which all flags are requested in parallel. Getters wait on that deferred and fall back
 * to the flag's default when a value is missing, failed or of another type.
 */
package com.zenvitec.featureflag.internal

import com.zenvitec.buzzlib.logger.BuzzLog
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FeatureFlagService(
    private val apiClient: FeatureFlagApiClient,
) {
    private val flagValues = ConcurrentHashMap<FeatureFlag, FlagValue>()
    private val mutex = Mutex()

    @Volatile
    private var initDeferred: CompletableDeferred<Unit>? = null

    suspend fun initialize() {
        // Unlocked fast path; the second check under the lock stops two callers that both saw null
        // from fetching twice.
        initDeferred?.let {
            it.await()
            return
        }
        mutex.withLock {
            initDeferred?.let {
                it.await()
                return
            }
            val deferred = CompletableDeferred<Unit>()
            initDeferred = deferred
            try {
                coroutineScope {
                    FeatureFlag.entries.map { flag ->
                        async { fetchSingleFlag(flag) }
                    }.awaitAll()
                }
            } finally {
                // Completing in finally releases waiting getters even if the fetch is cancelled.
                deferred.complete(Unit)
            }
        }
    }

    private suspend fun fetchSingleFlag(flag: FeatureFlag) {
        try {
            val response = apiClient.eval(
                flag.key,
                flag.flagType.queryValue,
                flag.defaultValue.toQueryString(),
            )
            val flagValue = parseValue(flag, response)
            flagValues[flag] = flagValue
            BuzzLog.d(TAG, "eval ${flag.key} success: $flagValue")
        } catch (e: Exception) {
            // Plain cancellation is rethrown so the caller's scope can stop; a timeout is treated
            // like any other failure and stores the default.
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            flagValues[flag] = flag.defaultValue
            BuzzLog.e(TAG, "eval ${flag.key} error: ${e.message}, using default", e)
        }
    }

    private fun parseValue(flag: FeatureFlag, response: FeatureFlagEvalDto): FlagValue {
        // A missing value or type, an unknown type string, or a value unreadable as the stated
        // type all yield the default.
        val rawValue = response.value ?: return flag.defaultValue
        val type = response.flagType ?: return flag.defaultValue
        return try {
            when (type) {
                FlagType.STRING.queryValue -> FlagValue.StringValue(rawValue.asString)
                FlagType.INTEGER.queryValue -> FlagValue.IntegerValue(rawValue.asInt)
                FlagType.BOOLEAN.queryValue -> FlagValue.BooleanValue(rawValue.asBoolean)
                else -> flag.defaultValue
            }
        } catch (e: Exception) {
            BuzzLog.e(TAG, "parseValue ${flag.key} type mismatch: expected=$type, value=$rawValue", e)
            flag.defaultValue
        }
    }

    private suspend fun getCachedValue(flag: FeatureFlag): FlagValue {
        // Before initialize this does not wait, so the default is returned; during initialization
        // it waits for the fetch.
        initDeferred?.await()
        return flagValues[flag] ?: flag.defaultValue
    }

    // Type-specific getters

    internal suspend fun getBoolean(flag: FeatureFlag): Boolean =
        (getCachedValue(flag) as? FlagValue.BooleanValue)?.value
            ?: (flag.defaultValue as FlagValue.BooleanValue).value

    /**
     * A stored value of another type falls back to the default, which must itself be of the
     * matching type or the cast throws.
     */
    internal suspend fun getInteger(flag: FeatureFlag): Int =
        (getCachedValue(flag) as? FlagValue.IntegerValue)?.value
            ?: (flag.defaultValue as FlagValue.IntegerValue).value

    internal suspend fun getString(flag: FeatureFlag): String =
        (getCachedValue(flag) as? FlagValue.StringValue)?.value
            ?: (flag.defaultValue as FlagValue.StringValue).value

    /**
     * Only stored flags appear, keyed by flag key; before initialize the map is empty.
     */
    internal suspend fun getExperimentsFromCache(): Map<String, String> {
        initDeferred?.await()
        return flagValues.entries.associate { (flag, value) ->
            flag.key to value.toQueryString()
        }
    }

    companion object {
        private const val TAG = "FeatureFlagService"
    }
}
