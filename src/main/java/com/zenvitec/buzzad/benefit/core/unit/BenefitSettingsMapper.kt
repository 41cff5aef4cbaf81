/*
 * Converts the library's unit settings model into the SDK's own BenefitSettings. It copies the
 * base and banner fields directly and reads the feed and banner ratios out of keyed maps.
 */
package com.zenvitec.buzzad.benefit.core.unit

import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import javax.inject.Inject

class BenefitSettingsMapper @Inject constructor() {

    companion object

    fun transform(benefitSettings: com.zenvitec.lib.unit.domain.model.settings.BenefitSettings): BenefitSettings {
        // Map keys that are absent use fixed defaults: an empty feedRatio gives feedAdRatio 1 and
        // feedArticleRatio 5, and a bannerRatio without "ad" gives 3. Only the "ad" key of
        // bannerRatio is read.
        return BenefitSettings(
            baseReward = benefitSettings.baseReward,
            baseInitPeriod = benefitSettings.baseInitPeriod,
            baseHourLimit = benefitSettings.baseHourLimit,

            feedAdRatio = benefitSettings.feedRatio["ad"] ?: 1,
            feedArticleRatio = benefitSettings.feedRatio["content"] ?: 5,

            bannerFirstPosition = benefitSettings.bannerFirstPosition,
            bannerRatio = benefitSettings.bannerRatio["ad"] ?: 3,
            isBannerActive = benefitSettings.isBannerActive
        )

    }
}
