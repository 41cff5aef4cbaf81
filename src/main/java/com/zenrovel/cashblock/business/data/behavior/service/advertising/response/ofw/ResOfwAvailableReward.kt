/*
 * Reads the total available reward from a JSON response into OfwAvailableRewardData, which is
 * exposed read-only as result once mapper runs.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

/**
 * Response model for 보상 가능한 리워드 확인하기
 */
internal class ResOfwAvailableReward : BehaviorFactory() {

    var result = OfwAvailableRewardData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            // Only totalAvailableReward is read, and it has no explicit default, so any fallback
            // comes from the default parameter of toIntValue.
            result = OfwAvailableRewardData(
                totalReward = this.toIntValue(key = "totalAvailableReward")
            )
        }
    }
}
