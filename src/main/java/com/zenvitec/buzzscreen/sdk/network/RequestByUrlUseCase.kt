package com.zenvitec.buzzscreen.sdk.network

import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.rxCompletable

internal class RequestByUrlUseCase @Inject constructor(
    private val buzzScreenHttpClient: BuzzScreenHttpClient,
) {
    /**
     * Completes when the request completes. Errors thrown by the client reach the subscriber.
     */
    fun execute(url: String): Completable = rxCompletable {
        buzzScreenHttpClient.requestByUrl(url = url)
    }
}
