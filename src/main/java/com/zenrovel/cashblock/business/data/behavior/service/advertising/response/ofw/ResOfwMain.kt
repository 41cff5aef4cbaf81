/*
 * Collects the items of the responseItems array in a JSON response into a list of OfwMainData
 * exposed as result, adding one entry for each item that the until extension yields. Unlike the
 * impression mapping, productID and journeyState stay a raw string and int here.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

/**
 * Response item model for 메인/전체 위드애즈 광고 목록 가져오기
 */
internal class ResOfwMain : BehaviorFactory() {

    /**
     * This list is never cleared, and mapper only appends to it, so calling mapper twice keeps the
     * items from both responses.
     */
    val result: MutableList<OfwMainData> = mutableListOf()

    /**
     * JSONObject throws on a malformed string before any item is added.
     */
    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            // The safe call skips the loop when toJSONArrayValue returns null, which leaves result
            // as it was. Inside the loop, two keys differ from their properties: badgeIconUrl
            // feeds badgeIcon, and displayTitle feeds description.
            this.toJSONArrayValue(key = "responseItems")?.until { item ->
                result.add(
                    OfwMainData(
                        advertiseID = item.toStringValue(key = "advertiseID"),
                        productID = item.toStringValue(key = "productID"),
                        badgeIcon = item.toStringValue(key = "badgeIconUrl"),
                        title = item.toStringValue(key = "title"),
                        description = item.toStringValue(key = "displayTitle"),
                        iconUrl = item.toStringValue(key = "iconUrl"),
                        state = item.toIntValue(key = "state"),
                        userGuide = item.toStringValue(key = "userGuide"),
                        actionName = item.toStringValue(key = "actionName"),
                        reward = item.toIntValue(key = "reward"),
                        packageName = item.toStringValue(key = "packageName"),
                        journeyState = item.toIntValue(key = "journeyState"),
                        actionBGColor = item.toStringValue(key = "actionBGColor"),
                        additionalDescription = item.toStringValue(key = "additionalDescription")
                    )
                )
            }
        }
    }
}
