/*
 * Wraps the Retrofit API, creating its proxy on first use, and bounds each evaluation call to
 * three seconds.
 */
package com.zenvitec.featureflag.internal

import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit

internal class FeatureFlagApiClient(private val retrofit: Retrofit) {
    private val apiHolder = lazy {
        retrofit.create(FeatureFlagApi::class.java)
    }

    private val api by apiHolder

    /**
     * On expiry, withTimeout throws TimeoutCancellationException, which is a CancellationException
     * subtype.
     */
    suspend fun eval(id: String, flagType: String, defaultValue: String): FeatureFlagEvalDto = withTimeout(3_000) {
        api.eval(id, flagType, defaultValue)
    }

    companion object
}
