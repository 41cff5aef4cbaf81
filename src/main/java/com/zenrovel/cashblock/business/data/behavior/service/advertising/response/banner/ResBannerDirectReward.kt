/*
 * Parses a banner reward response JSON into a BannerDirectRewardData, which callers read through
 * bannerReward after mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

/**
 * Response model for 배너광고 보상받기
 */
internal class ResBannerDirectReward : BehaviorFactory() {

    var bannerReward = BannerDirectRewardData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            // The JSON key reward feeds rewardPoint, and both fields get explicit defaults, false
            // and 0.
            bannerReward = BannerDirectRewardData(
                rewardable = this.toBooleanValue(key = "rewardable", default = false),
                rewardPoint = this.toIntValue(key = "reward", default = 0)
            )
        }
    }
}
