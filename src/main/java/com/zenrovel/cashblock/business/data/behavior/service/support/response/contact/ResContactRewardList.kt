/*
 * Parses the contact-reward list answer. mapper walks the "contacts" array and appends one
 * RewardContactRewardData per element to result, keeping the array's order.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

class ResContactRewardList : BehaviorFactory() {
    val result: MutableList<RewardContactRewardData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // A missing contacts array leaves result untouched. Entries are only appended, so a reused
        // instance keeps its earlier entries.
        JSONObject(responseValue).toJSONArrayValue("contacts")?.until {
            // state stays the server's integer and createDateTime stays its text; neither is
            // parsed here.
            result.add(
                RewardContactRewardData(
                    contactID = it.toStringValue("contactID"),
                    advertiseID = it.toStringValue("advertiseID"),
                    title = it.toStringValue("title"),
                    state = it.toIntValue("state"),
                    createDateTime = it.toStringValue("createDateTime"),
                )
            )
        }
    }
}
