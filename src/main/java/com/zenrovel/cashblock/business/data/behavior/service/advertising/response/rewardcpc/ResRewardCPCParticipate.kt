/*
 * Maps a JSON object response into a RewardCPCParticipateData holding clickID and landingUrl,
 * readable through bannerRewardParticipate.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.support.extension.toStringValue

import org.json.JSONObject

internal class ResRewardCPCParticipate : BehaviorFactory() {
    /**
     * Starts as a default instance that only mapper can replace.
     */
    var bannerRewardParticipate: RewardCPCParticipateData = RewardCPCParticipateData()
        private set

    override fun mapper(responseValue: String) {
        // Parsing runs before the assignment, so invalid JSON leaves the prior value in place.
        JSONObject(responseValue).run {
            bannerRewardParticipate = RewardCPCParticipateData(
                clickID = this.toStringValue("clickID"),
                landingUrl = this.toStringValue("landingUrl")
            )
        }
    }
}
