/*
 * Converts a domain BaseRewardData into the core BaseReward model. The resource type enum is
 * translated constant by constant, and amount, both event types, extra, resource id and
 * transaction id are copied positionally into the constructor.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain

import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.reward.domain.model.BaseRewardData

object BaseRewardMapper {
    fun mapBaseRewardDataToBaseReward(baseRewardData: BaseRewardData): BaseReward {
        // The when is used as an expression and has no else branch, so a new constant in
        // BaseRewardData.Resource.Type stops compilation here until it is mapped.
        val rewardResourceType = when (baseRewardData.resource.type) {
            BaseRewardData.Resource.Type.AD -> BaseReward.Resource.Type.AD
            BaseRewardData.Resource.Type.ARTICLE -> BaseReward.Resource.Type.ARTICLE
            BaseRewardData.Resource.Type.PEDOMETER -> BaseReward.Resource.Type.PEDOMETER
            BaseRewardData.Resource.Type.LOTTERY -> BaseReward.Resource.Type.LOTTERY
            BaseRewardData.Resource.Type.FEED -> BaseReward.Resource.Type.FEED
        }
        return BaseReward(
            baseRewardData.amount,
            baseRewardData.eventType,
            baseRewardData.eventTypeDeprecated,
            baseRewardData.extra,
            BaseReward.Resource(baseRewardData.resource.id, rewardResourceType),
            baseRewardData.transactionId
        )
    }
}
