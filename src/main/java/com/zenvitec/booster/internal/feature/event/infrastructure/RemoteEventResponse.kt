package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event

/** The server's answer to one sent event. */
sealed class RemoteEventResponse {
    /** Taken. */
    data class Success(val event: Event) : RemoteEventResponse()

    /** Refused for good (a client error): sending it again can't help. */
    data class DoNotRetry(val event: Event) : RemoteEventResponse()

    /** Not sent (no network, a server error): it may be sent later. */
    data class Failure(val throwable: Throwable) : RemoteEventResponse()
}
