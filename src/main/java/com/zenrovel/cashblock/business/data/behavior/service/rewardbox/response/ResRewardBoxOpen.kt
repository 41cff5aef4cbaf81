/*
 * Parses a box-open response into one RewardBoxReward whose amount, title and message are all read
 * as strings. mapper must run before result carries response data.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResRewardBoxOpen : BehaviorFactory() {

    /**
     * Holds a default-constructed RewardBoxReward until mapper replaces it; only this class can
     * assign it.
     */
    var result: RewardBoxReward = RewardBoxReward()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).apply {
            result = RewardBoxReward(
                rewardAmount = this.toStringValue("rewardAmount"),
                rewardTitle = this.toStringValue("rewardTitle"),
                rewardMessage = this.toStringValue("rewardMessage")
            )
        }
    }
}
