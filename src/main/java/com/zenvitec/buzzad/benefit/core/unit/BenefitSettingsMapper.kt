package com.zenvitec.buzzad.benefit.core.unit

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import javax.inject.Inject

class BenefitSettingsMapper @Inject constructor() {

    companion object

    fun transform(benefitSettings: com.zenvitec.lib.unit.domain.model.settings.BenefitSettings): BenefitSettings {
        return BenefitSettings(
            unitBaseReward = benefitSettings.baseReward,
            firstParticipatePeriod = benefitSettings.baseInitPeriod,
            firstParticipateHourLimit = benefitSettings.baseHourLimit,

            feedAdFrequency = benefitSettings.feedRatio["ad"] ?: 1,
            organicFeedFrequency = benefitSettings.feedRatio["content"] ?: 5,

            bannerFirstPosition = benefitSettings.bannerFirstPosition,
            bannerAdFrequency = benefitSettings.bannerRatio["ad"] ?: 3,
            bannerVisibility = benefitSettings.isBannerActive
        )

    }
}
