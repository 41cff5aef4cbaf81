/*
 * Talks to the server through BilliClient by wrapping each callback-style logged-in POST in an
 * RxJava Single. load asks REWARD_SHOW for the balance and parses remain_reward.
 * convertToExternalPoint posts the request fields plus device identifiers to STORE_COUPON_REQUEST
 * and gets a typed response. In both methods a null reply becomes EmptyResponseError, and a server
 * error code and message are turned into an exception by ExceptionBuilder.
 */
package com.zenvitec.adhours.main.store.pointconversion.data.source

import io.reactivex.rxjava3.core.Single
import com.zenvitec.adhours.common.BilliUrl
import com.zenvitec.adhours.common.error.ExceptionBuilder
import com.zenvitec.adhours.common.error.servererror.EmptyResponseError
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.util.DeviceInfoUtil
import com.zenvitec.adhours.main.store.pointconversion.data.PointConversionDataSource
import com.zenvitec.adhours.main.store.pointconversion.data.model.PointConversionResultResponse
import com.zenvitec.adhours.main.store.pointconversion.domain.model.PointConversionRequest
import org.json.JSONObject
import javax.inject.Inject

class PointConversionRemoteDataSource @Inject constructor(
    private val billiClient: BilliClient,
    private val billiPreference: BilliPreference
) : PointConversionDataSource {
    /**
     * The POST is issued inside Single.create, so it is sent again on every subscription.
     */
    override fun load(): Single<Int> = Single.create { emitter ->
        val parameters = hashMapOf<String, String>().apply {
            put("exclude_ranking", "1")
        }
        billiClient.requestPostWithLogin(BilliUrl.REWARD_SHOW, parameters,
            object : BilliClient.ResponseListener<JSONObject> {
                override fun onSuccess(response: JSONObject?) {
                    if (response != null) {
                        try {
                            // remain_reward is read as a string and then parsed, so "1500" gives
                            // 1500. A missing key, a non-numeric value or one outside Int range
                            // throws and is caught below.
                            emitter.onSuccess(response.getString("remain_reward").toInt())
                        } catch (e: Exception) {
                            emitter.onError(e)
                        }
                    } else {
                        // A null body counts as a failure, so this Single never succeeds without a
                        // value.
                        emitter.onError(EmptyResponseError(""))
                    }
                }

                override fun onError(code: Int, message: String) {
                    emitter.onError(ExceptionBuilder.transform(code, message))
                }

                // onEnd does nothing because the Single is already settled by onSuccess or
                // onError.
                override fun onEnd() {
                }
            })
    }

    override fun convertToExternalPoint(request: PointConversionRequest): Single<PointConversionResultResponse> {
        // Parameters are captured when the call is made, not on subscription
        val parameters = hashMapOf<String, String>().apply {
            put("goods_id", request.goodsId)
            // The points string goes out exactly as given, with no check that it is numeric.
            put("using_point", request.points)
            put("publisher_user_id", request.accountId)
            put("gudid", billiPreference.gudid)
            put("advertising_identifier", billiPreference.advertisingID)
            put("android_device_name", DeviceInfoUtil.getDeviceName())
        }
        // Each subscription posts the same parameter map again, so resubscribing repeats the
        // conversion request.
        return Single.create { emitter ->
            billiClient.requestPostWithLogin(
                PointConversionResultResponse::class.java,
                BilliUrl.STORE_COUPON_REQUEST,
                parameters,
                object : BilliClient.ResponseListener<PointConversionResultResponse> {
                    override fun onEnd() {
                    }

                    override fun onSuccess(response: PointConversionResultResponse?) {
                        if (response != null) {
                            emitter.onSuccess(response)
                        } else {
                            // As in load, an empty typed reply is reported as an error rather than
                            // emitting null.
                            emitter.onError(EmptyResponseError(""))
                        }
                    }

                    override fun onError(code: Int, message: String) {
                        emitter.onError(ExceptionBuilder.transform(code, message))
                    }
                })
        }
    }
}
