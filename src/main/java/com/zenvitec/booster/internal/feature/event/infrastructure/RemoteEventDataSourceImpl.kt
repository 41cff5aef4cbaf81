/*
 * Posts events to the app's events endpoint, built from baseUrl and appKey. insertEvent classifies
 * the answer for one event. insertEvents is all or nothing.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

/** Posts events to the booster server's event endpoint of the app (appKey). */
internal class RemoteEventDataSourceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    private val appKey: String,
    private val baseUrl: String,
) : RemoteEventDataSource {
    /**
     * Trailing slashes are trimmed, so a baseUrl with or without a final "/" gives exactly one
     * slash before "api".
     */
    private fun eventsUrl() = baseUrl.trimEnd('/') + "/api/apps/$appKey/events"

    override fun insertEvent(event: Event): Single<RemoteEventResponse> =
        buzzBoosterApi.sendEvents(eventsUrl(), listOf(event).toBody())
            .map { response ->
                when {
                    response.isSuccessful -> RemoteEventResponse.Success(event)
                    // A 4xx other than 408 or 429 gives DoNotRetry. 408, 429, 5xx and other codes
                    // give Failure, and so do network errors via onErrorReturn, so this Single
                    // never errors.
                    response.code() in 400..499 && response.code() != 408 && response.code() != 429 ->
                        RemoteEventResponse.DoNotRetry(event)
                    else -> RemoteEventResponse.Failure(Exception("Event not sent: HTTP ${response.code()}"))
                }
            }
            .onErrorReturn { RemoteEventResponse.Failure(it) }

    /**
     * A non-2xx response yields an empty list. A network error is not caught here and reaches the
     * subscriber as an error.
     */
    override fun insertEvents(events: List<Event>): Single<List<Event>> =
        buzzBoosterApi.sendEvents(eventsUrl(), events.toBody())
            .map { response -> if (response.isSuccessful) events else emptyList() }
}
