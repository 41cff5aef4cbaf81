/*
 * Turns a participation response into FeedParticipateData by copying the description and
 * landingUrl fields. The result property cannot be set from outside and stays an empty
 * FeedParticipateData until mapper succeeds.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResFeedParticipate : BehaviorFactory() {
    var result: FeedParticipateData = FeedParticipateData()
        private set

    /**
     * A malformed string makes JSONObject throw before result is reassigned.
     */
    override fun mapper(responseValue: String) {
        val responseValueJson = JSONObject(responseValue)
        result = FeedParticipateData(
            description = responseValueJson.toStringValue("description"),
            landingURL = responseValueJson.toStringValue("landingUrl")
        )
    }
}
