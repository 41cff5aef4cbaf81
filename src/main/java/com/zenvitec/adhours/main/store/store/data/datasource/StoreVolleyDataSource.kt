/*
 * Sends a gift purchase to the server and exposes the reply as an RxJava Single. buyGift builds a
 * Single whose emitter is handed to the client's login-required POST callback, so the callback's
 * success or error becomes the Single's result. The request parameters come from the
 * BuyGiftRequest, and the work starts on the injected scheduler only when subscribed.
 */
package com.zenvitec.adhours.main.store.store.data.datasource

import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.error.ExceptionBuilder
import com.zenvitec.adhours.common.error.servererror.EmptyResponseError
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.main.store.store.data.model.BuyGiftResultResponse
import com.zenvitec.adhours.main.store.store.data.repository.StoreDataSource
import com.zenvitec.adhours.main.store.store.domain.model.BuyGiftRequest
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleEmitter

class StoreVolleyDataSource(
        private val app: BilliApp,
        private val scheduler: Scheduler) : StoreDataSource {

    override fun buyGift(giftRequest: BuyGiftRequest): Single<BuyGiftResultResponse> {
        return createBuyGiftObservable(giftRequest)
                .subscribeOn(scheduler)
    }

    private fun createBuyGiftObservable(giftRequest: BuyGiftRequest): Single<BuyGiftResultResponse> {
        // transactionId is sent under the client_side_order_version key, not under a key of its
        // own name.
        val params = mapOf<String, String>(
                "goods_id" to giftRequest.goodsId,
                "ext_prod_id" to giftRequest.extProdId,
                "version" to giftRequest.version,
                "using_point" to giftRequest.usingPoint,
                "client_side_order_version" to giftRequest.transactionId)

        // Single.create defers the network call until subscription, so each subscriber triggers a
        // separate purchase request.
        return Single.create { emitter -> requestBuyGift(params, emitter) }
    }

    private fun requestBuyGift(params: Map<String, String>,
                               emitter: SingleEmitter<BuyGiftResultResponse>) {
        app.client.requestPostWithLogin(BuyGiftResultResponse::class.java, BilliUrl.STORE_COUPON_REQUEST, params, object : BilliClient.ResponseListener<BuyGiftResultResponse> {
            override fun onError(code: Int, message: String?) {
                // message.toString() turns a null message into the text "null" rather than
                // failing.
                emitter.onError(ExceptionBuilder.transform(code, message.toString()))
            }

            override fun onSuccess(buyGiftResultResponse: BuyGiftResultResponse?) {
                // A success callback with no body is reported as an EmptyResponseError, so
                // subscribers never receive a null result.
                if (null != buyGiftResultResponse) {
                    emitter.onSuccess(buyGiftResultResponse)
                } else {
                    emitter.onError(EmptyResponseError("EMPTY_RESULT"))
                }
            }

            // Nothing is emitted here; the Single finishes only through onSuccess or onError.
            override fun onEnd() {

            }
        })
    }
}
