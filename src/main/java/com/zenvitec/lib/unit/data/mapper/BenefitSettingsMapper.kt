/*
 * Turns an API Settings response into BenefitSettings. A response missing any of baseReward,
 * baseInitPeriod, baseHourLimit or feedRatio is logged and rejected with
 * UnitError(INVALID_RESPONSE). Optional banner fields get defaults.
 */
package com.zenvitec.lib.unit.data.mapper

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.apiclient.feature.unit.Settings
import com.zenvitec.lib.unit.domain.model.ErrorType
import com.zenvitec.lib.unit.domain.model.UnitError
import com.zenvitec.lib.unit.domain.model.settings.BenefitSettings
import javax.inject.Inject

class BenefitSettingsMapper @Inject constructor() {
    private fun isValid(settings: Settings): Boolean {
        return (
            settings.baseReward != null &&
                settings.baseInitPeriod != null &&
                settings.baseHourLimit != null &&
                settings.feedRatio != null
        )
    }

    @Throws(UnitError::class)
    fun transform(settings: Settings): BenefitSettings {
        if (!isValid(settings)) {
            val error = ErrorType.INVALID_RESPONSE
            BuzzLog.e(TAG, error.name)
            throw UnitError(error)
        }

        // The check above makes these !! safe. Banner defaults: a missing bannerFirstPosition
        // becomes 1, bannerRatio an empty map, and isBannerActive false.
        return BenefitSettings(
            baseReward = settings.baseReward!!,
            baseInitPeriod = settings.baseInitPeriod!!,
            baseHourLimit = settings.baseHourLimit!!,
            feedRatio = settings.feedRatio!!,
            bannerFirstPosition = settings.bannerFirstPosition ?: 1,
            bannerRatio = settings.bannerRatio ?: emptyMap(),
            isBannerActive = settings.isBannerActive ?: false,
        )
    }

    companion object {
        private const val TAG = "BenefitSettingsMapper"
    }
}
