/*
 * Maps a JSON object response into one RewardCPCCampaignData, which is exposed through
 * bannerRewardCampaign.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue

import org.json.JSONObject

internal class ResRewardCPCCampaign : BehaviorFactory() {
    /**
     * Holds a default-constructed instance until mapper succeeds; the private setter lets only
     * this class replace it.
     */
    var bannerRewardCampaign: RewardCPCCampaignData = RewardCPCCampaignData()
        private set

    override fun mapper(responseValue: String) {
        // If the text is not a JSON object, the constructor throws before the assignment, so the
        // previous value stays.
        JSONObject(responseValue).run {
            bannerRewardCampaign = RewardCPCCampaignData(
                cpcID = this.toStringValue("cpcID"),
                imageUrl = this.toStringValue("imageUrl"),
                reward = this.toIntValue("reward"),
                limitSeconds = this.toLongValue("limitSeconds")
            )
        }
    }
}
