/*
 * Turns an impression-report JSON response into a single OfwImpressionItemData stored in result,
 * whose private setter lets only mapper replace it. Most fields are copied as strings or ints.
 * productID and journeyState are passed through the from functions of OfwProductType and
 * OfwJourneyStateType, and clickDateTime is read through toDateTimeValue.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwJourneyStateType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwProductType
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

/**
 * Response model for 위드애즈 광고 노출 리포트하기
 */
internal class ResOfwImpression : BehaviorFactory() {

    /**
     * Starts as an empty OfwImpressionItemData, so reading it before mapper runs gives that
     * default object.
     */
    var result = OfwImpressionItemData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            // productID becomes an OfwProductType and journeyState becomes an OfwJourneyStateType.
            // contactState alone gets an explicit default of -1, while the other int fields rely
            // on the default of toIntValue.
            result = OfwImpressionItemData(
                advertiseID = this.toStringValue(key = "advertiseID"),
                productID = OfwProductType.from(this.toStringValue(key = "productID")),
                title = this.toStringValue(key = "title"),
                displayTitle = this.toStringValue(key = "displayTitle"),
                iconUrl = this.toStringValue(key = "iconUrl"),
                state = this.toIntValue(key = "state"),
                actionName = this.toStringValue(key = "actionName"),
                userGuide = this.toStringValue(key = "userGuide"),
                reward = this.toIntValue(key = "reward"),
                packageName = this.toStringValue(key = "packageName"),
                impressionID = this.toStringValue(key = "impressionID"),
                actionGuide = this.toStringValue(key = "actionGuide"),
                journeyState = OfwJourneyStateType.from(this.toIntValue(key = "journeyState")),
                clickID = this.toStringValue(key = "clickID"),
                clickDateTime = this.toDateTimeValue(key = "clickDateTime"),
                contactState = this.toIntValue(key = "contactState", default = -1)
            )
        }
    }
}
