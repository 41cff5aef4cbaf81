/*
 * Converts the domain-layer PostRewardParams into the data-layer model of the same simple name.
 * Each field is copied under the same name, and deviceId, slot, reward and baseReward pass through
 * toString(), so every value in the result is a String.
 */
package com.zenvitec.buzzscreen.sdk.reward.data.mapper

import com.zenvitec.buzzscreen.sdk.reward.data.model.PostRewardParams
import javax.inject.Inject

class PostRewardParamsMapper @Inject constructor() {

    /**
     * The parameter type is fully qualified because the import already binds PostRewardParams to
     * the data model.
     */
    fun transform(postRewardParams: com.zenvitec.buzzscreen.sdk.reward.domain.model.PostRewardParams): PostRewardParams {
        return postRewardParams.let {
            PostRewardParams(
                appId = it.appId,
                unitId = it.unitId,
                deviceId = it.deviceId.toString(),
                ifa = it.ifa,
                unitDeviceToken = it.unitDeviceToken,
                clientUnitDeviceToken = it.clientUnitDeviceToken,
                type = it.type,
                campaignId = it.campaignId,
                campaignType = it.campaignType,
                campaignName = it.campaignName,
                campaignOwnerID = it.campaignOwnerID,
                campaignIsMedia = it.campaignIsMedia,
                slot = it.slot.toString(),
                reward = it.reward.toString(),
                baseReward = it.baseReward.toString(),
                checksum = it.checksum,
            )
        }
    }

}
