/*
 * Parses the popups answer for RetrievePopups. Each element of the "popups" array becomes one
 * PopupNoticeData, appended to result in array order.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.popup

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

class ResPopupList : BehaviorFactory() {
    val result: MutableList<PopupNoticeData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // The image and landing URLs are copied as text without checks. A missing popups array
        // leaves a fresh instance's result empty.
        JSONObject(responseValue).toJSONArrayValue("popups")?.until {
            result.add(
                PopupNoticeData(
                    popupID = it.toStringValue("popupID"),
                    title = it.toStringValue("title"),
                    imageUrl = it.toStringValue("imageUrl"),
                    landingUrl = it.toStringValue("landingUrl"),
                )
            )
        }
    }
}
