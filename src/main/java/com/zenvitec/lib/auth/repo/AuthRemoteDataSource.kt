/*
 * Requests session tokens from AuthServiceApi, answering from a cache when it can and sending only
 * one network call for identical concurrent requests. On a cache miss, requestSessionToken
 * subscribes the caller to the shared responseProcessor. It then starts the API call unless
 * requestSet shows an equal request already in flight. The call publishes success or failure to
 * the processor, which completes every caller waiting on that identifier. The cache, request set
 * and processor sit in the companion object and are shared by all instances, while dispose()
 * cancels only this instance's subscriptions.
 */
package com.zenvitec.lib.auth.repo

import android.util.LruCache
import com.zenvitec.auth.api.AuthServiceApi
import com.zenvitec.auth.model.V1CreateAuthResponse
import com.zenvitec.auth.model.V1Identifier
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.auth.Account
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AuthRemoteDataSource @Inject constructor(private val authApi: AuthServiceApi) : AuthDataSource {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Dispose potentially pending operations.
     */
    internal fun dispose() {
        compositeDisposable.dispose()
    }

    override fun requestSessionToken(account: Account, adId: String): Single<String> {
        val identifier = V1Identifier()
                .also {
                    it.appId = account.appId
                    it.publisherUserId = account.publisherUserId
                    it.ifa = adId
                }
        // Request is a data class, so equal identifiers give equal keys in both networkCache and
        // requestSet.
        val request = Request(identifier = identifier)
        // A cached token is reused for one hour (3600000 ms); an expired entry is not removed and
        // falls through to a new request.
        networkCache[request]
                ?.takeIf { !it.isExpired }
                ?.let {
                    return Single.just(it.response.token)
                }
        return Single.create { emitter ->
            val staleResponse = responseProcessor.value
            // Each waiter gets its own composite, removed in doFinally, so finished waits do not
            // pile up in the instance composite.
            val listener = CompositeDisposable()
            compositeDisposable.add(listener)
            // Wait for the response to this identifier, whichever call triggered the request
            responseProcessor
                    .serialize()
                    .filter {
                        // The processor replays its latest response on subscribe; that earlier
                        // response ends this wait only if it is an unexpired success.
                        it.identifier == identifier && (it !== staleResponse ||
                                (it is Response.SuccessResponse && !it.isExpired))
                    }
                    .timeout(REQUEST_TIMEOUT_IN_MS, TimeUnit.MILLISECONDS)
                    .firstOrError()
                    .doFinally { compositeDisposable.delete(listener) }
                    .subscribe(
                            {
                                when (it) {
                                    is Response.SuccessResponse -> {
                                        emitter.onSuccess(it.response.token)
                                        // Only a waiting caller fills the cache; if every waiter
                                        // timed out, the next call still picks the success up
                                        // through the processor's replay while it remains the
                                        // latest value.
                                        networkCache.put(request, it)
                                    }

                                    is Response.FailureResponse -> emitter.onError(it.throwable)
                                }
                            },
                            { e ->
                                emitter.onError(e)
                            }
                    )
                    .apply {
                        // Subscriptions stay in the composite until they finish or dispose()
                        // cancels both waiting callers and in-flight calls.
                        listener.add(this)
                    }

            // add returns false while an equal request is in flight, so this caller just waits for
            // that call's result.
            if (requestSet.add(request)) {
                val call = CompositeDisposable()
                compositeDisposable.add(call)
                // The caller is already subscribed to the processor above, so even a fast response
                // cannot be missed.
                authApi.createAuth(identifier)
                        .subscribeOn(Schedulers.io())
                        .doFinally {
                            requestSet.remove(request)
                            compositeDisposable.delete(call)
                        }
                        .subscribe(
                                { response ->
                                    responseProcessor.onNext(Response.SuccessResponse(identifier, response!!, System.currentTimeMillis()))
                                },
                                { e ->
                                    // Removed before the failure is published, so a caller that
                                    // retries on it sends the request again.
                                    requestSet.remove(request)
                                    // Failures are not cached, and a replayed failure is rejected
                                    // by the filter, so the next call sends a fresh request.
                                    responseProcessor.onNext(Response.FailureResponse(identifier, e!!))
                                    BuzzLog.w(TAG, e)
                                })
                        .apply { call.add(this) }
            }
        }
    }

    data class Request(
            val identifier: V1Identifier,
    )

    sealed class Response(val identifier: V1Identifier) {
        class SuccessResponse(identifier: V1Identifier,
                              val response: V1CreateAuthResponse,
                              val createdAt: Long,
        ) : Response(identifier) {

            /**
             * For example, a response created at 1000 ms counts as expired once the clock passes
             * 3601000 ms.
             */
            val isExpired: Boolean
                get() = (createdAt + EXPIRE_TIME_IN_MS) < System.currentTimeMillis()
        }

        class FailureResponse(identifier: V1Identifier,
                              val throwable: Throwable,
        ) : Response(identifier)
    }

    /**
     * Holds state shared by every instance: the in-flight set, the latest response and a
     * five-entry LRU token cache.
     */
    companion object {

        const val TAG = "AuthRemoteDataSource"
        const val EXPIRE_TIME_IN_MS = 3600000L
        const val REQUEST_TIMEOUT_IN_MS = 5000L

        // To prevent sending the same request multiple times.
        val requestSet: MutableSet<Request> = Collections.newSetFromMap(ConcurrentHashMap())

        /**
         * Holds only the latest Response and replays it on subscribe.
         */
        val responseProcessor: BehaviorProcessor<Response> = BehaviorProcessor.create<Response>()

        // Caches successful responses by request.
        val networkCache = LruCache<Request, Response.SuccessResponse>(5)
    }
}
