/*
 * Turns reward requests into flat string maps of parameters and sends them through the reward
 * service API. Each call fills a fresh ParamsBuilder from the request and hands the built map to
 * the API. The resulting stream subscribes on the IO scheduler and delivers results on the Android
 * main thread. Both calls send the same five parameters, and the create call adds the transaction
 * id as a sixth.
 */
package com.zenvitec.buzzad.benefit.core.reward.data.source.remote

import com.zenvitec.buzzad.benefit.core.network.BaseRewardServiceApi
import com.zenvitec.buzzad.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.buzzad.benefit.core.reward.domain.model.CreateBaseRewardRequest
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardRequest
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashMap
import javax.inject.Inject

class BaseRewardDataSourceRetrofit @Inject constructor(
    private val serviceApi: BaseRewardServiceApi
) : BaseRewardDataSource {
    override fun createBaseReward(createBaseRewardRequest: CreateBaseRewardRequest): Completable {
        // Six entries are sent here; the transaction id is the only one the issue call lacks.
        return serviceApi.createReward(
            ParamsBuilder()
                .setAppId(createBaseRewardRequest.appId)
                .setPublisherUserId(createBaseRewardRequest.publisherUserId)
                .setAdId(createBaseRewardRequest.adId)
                .setDeviceId(createBaseRewardRequest.deviceId)
                .setUnitId(createBaseRewardRequest.unitId)
                .setTransactionId(createBaseRewardRequest.transactionId)
                .build()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun issueFeedBaseReward(issueBaseRewardRequest: IssueBaseRewardRequest): Single<IssueBaseRewardResponse> {
        // The network call runs on Schedulers.io(), and subscribers are called back on the main
        // thread, so they may touch UI directly.
        return serviceApi.issueFeedReward(
            ParamsBuilder()
                .setAppId(issueBaseRewardRequest.appId)
                .setPublisherUserId(issueBaseRewardRequest.publisherUserId)
                .setAdId(issueBaseRewardRequest.adId)
                .setDeviceId(issueBaseRewardRequest.deviceId)
                .setUnitId(issueBaseRewardRequest.unitId)
                .build()
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    private class ParamsBuilder {

        /**
         * LinkedHashMap keeps keys in insertion order, so parameters appear in the order the
         * setters were called. Calling a setter twice overwrites the earlier value under the same
         * key.
         */
        private val params: MutableMap<String, String> = LinkedHashMap()

        fun setAppId(appId: String): ParamsBuilder {
            params[Key.APP_ID.serializedName] = appId
            return this
        }

        fun setPublisherUserId(publisherUserId: String): ParamsBuilder {
            params[Key.PUBLISHER_USER_ID.serializedName] = publisherUserId
            return this
        }

        fun setAdId(adId: String): ParamsBuilder {
            // The advertising id goes under the ifa key, not under a name taken from the setter.
            params[Key.IFA.serializedName] = adId
            return this
        }

        fun setDeviceId(deviceId: Long): ParamsBuilder {
            // The numeric device id is turned into text and sent under account_id, so 42L becomes
            // "42".
            params[Key.DEVICE_ID.serializedName] = deviceId.toString()
            return this
        }

        fun setUnitId(unitId: String): ParamsBuilder {
            params[Key.UNIT_ID.serializedName] = unitId
            return this
        }

        fun setTransactionId(transactionId: String): ParamsBuilder {
            params[Key.TRANSACTION_ID.serializedName] = transactionId
            return this
        }

        /**
         * Returns the builder's own map rather than a copy, so later setter calls would also
         * change the already built map.
         */
        fun build(): Map<String, String> {
            return params
        }

        /**
         * Each constant carries the wire name used as the map key. The API receives
         * serializedName, not the enum constant's name.
         */
        enum class Key(val serializedName: String) {
            APP_ID("app_id"),
            PUBLISHER_USER_ID("publisher_user_id"),
            IFA("ifa"),
            DEVICE_ID("account_id"),
            UNIT_ID("unit_id"),
            TRANSACTION_ID("reward_transaction_id");
        }
    }
}
