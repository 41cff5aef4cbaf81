/*
 * Checks a Retrofit response: it completes when the status is successful and throws otherwise, so
 * flatMapCompletable emits that throw as an error.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource

import io.reactivex.Completable
import io.reactivex.CompletableSource
import retrofit2.Response

internal object ReferralResponseChecker : (Response<*>) -> CompletableSource {
    override fun invoke(response: Response<*>): CompletableSource = with(response) {
        if (!isSuccessful) {
            // The body is never read; only the status decides the outcome.
            throw Throwable(message())
        }
        Completable.complete()
    }
}
