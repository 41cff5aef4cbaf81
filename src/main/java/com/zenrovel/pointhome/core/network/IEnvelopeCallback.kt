package com.zenrovel.pointhome.core.network

/**
 * Answer of one Envelope request: the parsed response, or the failure.
 */
interface IEnvelopeCallback<T> {
    fun onSuccess(response: T)

    fun onFailure(failure: EnvelopeFailure)
}
