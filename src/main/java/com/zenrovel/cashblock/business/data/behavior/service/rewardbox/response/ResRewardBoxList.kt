/*
 * Turns a JSON response into a list of reward-box summaries. mapper parses the text, walks the
 * "box" array and appends one RewardBoxListData per element to result, which callers read after
 * mapper has run. Malformed text makes the JSONObject constructor throw JSONException.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

class ResRewardBoxList : BehaviorFactory() {

    /**
     * Starts empty and is only ever appended to, so a second mapper call on the same instance
     * keeps the first call's entries and adds its own after them.
     */
    var result: MutableList<RewardBoxListData> = mutableListOf()

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // If the safe call yields null for "box", the list is left unchanged; otherwise entries
        // are added in array order.
        json.toJSONArrayValue("box")?.until { boxJson ->
            result.add(
                RewardBoxListData(
                    boxID = boxJson.toStringValue("boxID"),
                    boxName = boxJson.toStringValue("boxName"),
                    isActive = boxJson.toBooleanValue("isActive"),
                    period = boxJson.toIntValue("period"),
                    limitCount = boxJson.toIntValue("limitCount"),
                    remainCount = boxJson.toIntValue("remainCount"),
                    lotteryReward = boxJson.toIntValue("lotteryReward")
                )
            )
        }
    }
}
