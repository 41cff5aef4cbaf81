/*
 * Turns the list response body into RewardContentListData entries. mapper reads the RCList array
 * and appends one entry for each element to result, which ReqRewardContent then hands to its
 * caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResRewardContentList : BehaviorFactory() {
    /**
     * The list is never cleared, so calling mapper twice on one instance appends the second batch
     * after the first.
     */
    val result: MutableList<RewardContentListData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // When toJSONArrayValue gives null, the safe call skips the loop and result stays empty;
        // otherwise each element's seven fields are read by name with toStringValue.
        JSONObject(responseValue).toJSONArrayValue("RCList")?.until {
            result.add(
                RewardContentListData(
                    rcId = it.toStringValue(name = "rcID"),
                    title = it.toStringValue(name = "title"),
                    link = it.toStringValue(name = "link"),
                    image = it.toStringValue(name = "image"),
                    amount = it.toStringValue(name = "amount"),
                    author = it.toStringValue(name = "author"),
                    pubDate = it.toStringValue(name = "pubDate"),
                )
            )
        }
    }
}
