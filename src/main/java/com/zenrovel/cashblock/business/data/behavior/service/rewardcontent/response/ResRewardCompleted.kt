/*
 * Maps the participation response body into a RewardCompletedData. result starts as a default
 * RewardCompletedData and is replaced only when mapper runs; only code in this class can set it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import org.json.JSONObject

internal class ResRewardCompleted : BehaviorFactory() {
    var result = RewardCompletedData()
        private set

    /**
     * JSONObject throws on text that is not a JSON object, and in that case result keeps its prior
     * value.
     */
    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            result = RewardCompletedData(
                result = this.toBooleanValue("result")
            )
        }
    }
}
