/*
 * Public entry point that builds an internal flag service over a Retrofit-backed client and
 * forwards each call to it. The service and its client are created lazily, on first access, so
 * constructing this class does no work. The refresh lookup turns the fetched string into an enum
 * and falls back to the default on any failure other than cancellation.
 */
package com.zenvitec.featureflag

import com.zenvitec.featureflag.internal.FeatureFlag
import com.zenvitec.featureflag.internal.FeatureFlagApiClient
import com.zenvitec.featureflag.internal.FeatureFlagService
import retrofit2.Retrofit
import java.util.concurrent.CancellationException

class FeatureFlags(retrofit: Retrofit) {
    private val serviceHolder = lazy { FeatureFlagService(FeatureFlagApiClient(retrofit)) }

    private val service by serviceHolder

    suspend fun initialize() {
        service.initialize()
    }

    suspend fun getExperiments(): Map<String, String>? {
        return service.getExperimentsFromCache()
    }

    suspend fun getTargetFillAbtestUniversal(): Int {
        return service.getInteger(FeatureFlag.TARGET_FILL_COUNT)
    }

    suspend fun getRefreshDisplayState(): RefreshDisplayState {
        return try {
            val value = service.getString(FeatureFlag.REFRESH_DISPLAY_STATE)
            // Unrecognised strings also resolve to DEFAULT, inside fromString.
            RefreshDisplayState.fromString(value)
        } catch (e: CancellationException) {
            // Coroutine cancellation must propagate instead of falling back to the default.
            throw e
        } catch (e: Exception) {
            RefreshDisplayState.DEFAULT
        }
    }
}
