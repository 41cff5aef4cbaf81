/*
 * Turns reward request models into string form parameters and sends them through the service API,
 * either to create a base reward or to issue a feed base reward. Each call builds a fresh
 * ParamsBuilder whose put methods chain, and its build output goes straight to the API. Both calls
 * run the request on the IO scheduler and deliver the result on the Android main thread.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.buzzad.benefit.core.reward.domain.model.CreateBaseRewardRequest
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardRequest
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BaseRewardDataSourceRetrofit @Inject constructor(
    private val serviceApi: BaseRewardServiceApi
) : BaseRewardDataSource {

    override fun createBaseReward(createBaseRewardRequest: CreateBaseRewardRequest): Completable {
        // Only creation adds the transaction id; the other five keys match the issue request.
        return serviceApi.createReward(
            ParamsBuilder()
                .putAppId(createBaseRewardRequest.appId)
                .putPublisherUserId(createBaseRewardRequest.publisherUserId)
                .putIfa(createBaseRewardRequest.adId)
                .putDeviceId(createBaseRewardRequest.deviceId)
                .putUnitId(createBaseRewardRequest.unitId)
                .putTransactionId(createBaseRewardRequest.transactionId)
                .build()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    override fun issueFeedBaseReward(issueBaseRewardRequest: IssueBaseRewardRequest): Single<IssueBaseRewardResponse> {
        return serviceApi.issueFeedReward(
            ParamsBuilder()
                .putAppId(issueBaseRewardRequest.appId)
                .putPublisherUserId(issueBaseRewardRequest.publisherUserId)
                .putIfa(issueBaseRewardRequest.adId)
                .putDeviceId(issueBaseRewardRequest.deviceId)
                .putUnitId(issueBaseRewardRequest.unitId)
                .build()
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Collects request fields under their wire names, and each put returns the builder so the
     * calls can chain.
     */
    private class ParamsBuilder {

        enum class Key(val serializedName: String) {
            APP_ID("app_id"),
            PUBLISHER_USER_ID("publisher_user_id"),
            IFA("ifa"),
            /**
             * The device id is sent under the key account_id, as the decimal string that
             * putDeviceId produces.
             */
            DEVICE_ID("account_id"),
            UNIT_ID("unit_id"),
            TRANSACTION_ID("reward_transaction_id")
        }
        /**
         * A linked map keeps the keys in the order they were put, and putting the same key twice
         * keeps the later value.
         */
        private val params = linkedMapOf<String, String>()

        fun putAppId(appId: String) = this.apply {
            params[Key.APP_ID.serializedName] = appId
        }

        fun putPublisherUserId(publisherUserId: String) = this.apply {
            params[Key.PUBLISHER_USER_ID.serializedName] = publisherUserId
        }

        fun putIfa(adId: String) = this.apply {
            params[Key.IFA.serializedName] = adId
        }

        fun putDeviceId(deviceId: Long) = this.apply {
            params[Key.DEVICE_ID.serializedName] = deviceId.toString()
        }

        fun putUnitId(unitId: String) = this.apply {
            params[Key.UNIT_ID.serializedName] = unitId
        }

        fun putTransactionId(transactionId: String) = this.apply {
            params[Key.TRANSACTION_ID.serializedName] = transactionId
        }

        /**
         * Returns the builder's own map rather than a copy, so any later puts would also show up
         * in it.
         */
        fun build(): Map<String, String> = params
    }
}
