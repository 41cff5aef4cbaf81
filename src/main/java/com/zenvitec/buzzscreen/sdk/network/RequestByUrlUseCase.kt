package com.zenvitec.buzzscreen.sdk.network

import javax.inject.Inject

internal class RequestByUrlUseCase @Inject constructor(
    private val buzzScreenHttpClient: BuzzScreenHttpClient,
) {
    /**
     * Suspends until the request completes. Errors thrown by the client reach the caller.
     */
    suspend fun execute(url: String) {
        buzzScreenHttpClient.requestByUrl(url = url)
    }
}
