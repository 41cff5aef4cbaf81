/*
 * Reads the message required for a contact-reward request, together with its advertiseID, from the
 * answer's top-level fields.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResContactRewardRequireMessage : BehaviorFactory() {
    /**
     * This starts as a default RewardContactRequireMessageData rather than null, so readers get an
     * object even before mapper runs.
     */
    var result: RewardContactRequireMessageData = RewardContactRequireMessageData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            result = RewardContactRequireMessageData(
                advertiseID = toStringValue("advertiseID"),
                message = toStringValue("message"),
            )
        }
    }
}
