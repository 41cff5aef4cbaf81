/*
 * Posts impression rewards and follows up on them through CampaignEventServiceApi. requestReward
 * is the only call that builds parameters, combining the injected app ID with fields of the
 * RewardRequest. The status, conversion and event calls pass their URL straight to the API.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source.remote

import com.zenvitec.buzzad.benefit.core.ad.PostRewardParamBuilder
import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.ConversionCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.network.CampaignEventServiceApi
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import javax.inject.Inject
import retrofit2.Response

class RewardDataSourceRetrofit @Inject constructor(
    private val serviceApi: CampaignEventServiceApi,
    private val paramBuilder: PostRewardParamBuilder,
    @AppId private val appId: String,
) : RewardDataSource {

    /**
     * Reward type is fixed to "imp", a null baseReward is sent as "0", and userId fills both
     * device-token keys.
     */
    private fun buildParams(request: RewardRequest): Map<String, String> {
        // Seconds since the epoch, as Int. For example, 7,265 gives a slot of 7,265 − 65 = 7,200,
        // so all requests within the same hour share one slot.
        val serverTime = (System.currentTimeMillis() / 1000).toInt()
        // Round down to the start of the current hour
        val slot = serverTime - (serverTime % 3600)

        return paramBuilder
            .add(PostRewardParamBuilder.Key.AppId, appId)
            .add(PostRewardParamBuilder.Key.UnitId, request.unitId)
            .add(PostRewardParamBuilder.Key.RewardType, "imp")
            .add(PostRewardParamBuilder.Key.Reward, request.reward.toString())
            .add(PostRewardParamBuilder.Key.BaseReward, request.baseReward?.toString() ?: "0")
            .add(PostRewardParamBuilder.Key.UnitDeviceToken, request.userId)
            .add(PostRewardParamBuilder.Key.ClientUnitDeviceToken, request.userId)
            .add(PostRewardParamBuilder.Key.DeviceId, request.deviceId.toString())
            .add(PostRewardParamBuilder.Key.Slot, slot.toString())
            .clickUrl(request.clickUrl)
            .compact()
            .build()
    }

    /**
     * Params are built afresh on each call, so the slot reflects the hour at the moment of the
     * request.
     */
    override suspend fun requestReward(request: RewardRequest): Response<Void> {
        return serviceApi.requestReward(buildParams(request))
    }

    override suspend fun requestStatusCheck(statusCheckUrl: String): RewardStatusCheckResponse {
        return serviceApi.requestStatusCheck(statusCheckUrl)
    }

    override suspend fun requestConversionCheck(conversionCheckUrl: String): ConversionCheckResponse {
        return serviceApi.requestConversionCheck(conversionCheckUrl)
    }

    override suspend fun requestRewardEvent(eventUrl: String): Response<Void> {
        return serviceApi.requestRewardEvent(eventUrl)
    }

    companion object
}
