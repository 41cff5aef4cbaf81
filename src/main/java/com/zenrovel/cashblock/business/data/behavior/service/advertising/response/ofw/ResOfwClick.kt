/*
 * Maps a click-report JSON response to OfwClickData holding the click ID and landing URL; result
 * keeps its empty default until mapper parses a response.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

/**
 * Response Click model for 위드애즈 광고 클릭 리포트하기
 */
internal class ResOfwClick : BehaviorFactory() {

    var result = OfwClickData()
        private set

    override fun mapper(responseValue: String) {
        // A malformed response string makes the JSONObject constructor throw before result is
        // replaced.
        JSONObject(responseValue).run {
            result = OfwClickData(
                clickID = this.toStringValue(key = "clickID"),
                landingUrl = this.toStringValue(key = "landingUrl")
            )
        }
    }
}
