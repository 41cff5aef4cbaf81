/*
 * Exposes two suspend calls that fetch a coin amount from the button API, one through getCash and
 * one through getCashBasic, by wrapping each callback in suspendCancellableCoroutine. On success
 * both resume with the ResAbleCoin response as received. On failure both throw a PointHomeError
 * mapped from the server status.
 */
package com.zenrovel.pointhome.network.entity

import com.zenrovel.pointhome.core.network.EnvelopeFailure
import com.zenrovel.pointhome.core.network.IEnvelopeCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.reomte.ApiButton
import com.zenrovel.pointhome.network.response.ResAbleCoin
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal object ButtonFunctions {

    private const val TAG = "[ButtonFunctions]"

    /**
     * Suspends until ApiButton.getCash calls back; each callback branch resumes the continuation
     * once, either with the response or with an exception.
     */
    suspend fun getCoin(
        serviceData: PointHomeServiceData
    ): ResAbleCoin = suspendCancellableCoroutine { continuation ->
        ApiButton.getCash(serviceData, object : IEnvelopeCallback<ResAbleCoin> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG getCoin() Fail -> ${failure.rawValue}" }
                continuation.resumeWithException(PointHomeError.of(failure))
            }

            override fun onSuccess(success: ResAbleCoin) {
                LogTracer.i { "$TAG getCoin() Success -> ${success.rawValue}" }
                continuation.resume(success)
            }
        })
    }

    /**
     * Follows the same flow as getCoin but uses getCashBasic, so the two differ only in endpoint
     * and log text.
     */
    suspend fun getCoinWithChanneling(
        serviceData: PointHomeServiceData
    ): ResAbleCoin = suspendCancellableCoroutine { continuation ->
        ApiButton.getCashBasic(serviceData, object : IEnvelopeCallback<ResAbleCoin> {
            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.e { "$TAG getCoinWithChanneling() Fail -> ${failure.rawValue}" }
                continuation.resumeWithException(PointHomeError.of(failure))
            }

            override fun onSuccess(success: ResAbleCoin) {
                LogTracer.i { "$TAG getCoinWithChanneling() Success -> ${success.rawValue}" }
                continuation.resume(success)
            }
        })
    }
}
