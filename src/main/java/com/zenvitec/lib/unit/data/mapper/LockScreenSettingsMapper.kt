/*
 * Converts the API-layer Settings, whose fields are nullable, into the domain LockScreenSettings.
 * All seven fields must be present; otherwise the mapper logs and throws UnitError with
 * INVALID_RESPONSE. The private isValid check and the constructor call below read the same seven
 * fields, so the non-null assertions are covered.
 */
package com.zenvitec.lib.unit.data.mapper

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.apiclient.feature.unit.Settings
import com.zenvitec.lib.unit.domain.model.ErrorType
import com.zenvitec.lib.unit.domain.model.UnitError
import com.zenvitec.lib.unit.domain.model.settings.LockScreenSettings
import javax.inject.Inject

internal class LockScreenSettingsMapper @Inject constructor() {
    @Throws(UnitError::class)
    fun transform(settings: Settings): LockScreenSettings {
        // A single missing field, say pageLimit, rejects the whole response instead of defaulting
        // it.
        if (!settings.isValid()) {
            val errorType = ErrorType.INVALID_RESPONSE
            BuzzLog.e(tag = TAG, message = errorType.name)
            throw UnitError(errorType)
        }

        // The !! below cannot throw because isValid checked the same fields, so keep both lists in
        // step.
        return LockScreenSettings(
            baseReward = settings.baseReward!!,
            baseInitPeriod = settings.baseInitPeriod!!,
            baseHourLimit = settings.baseHourLimit!!,
            firstScreenRatio = settings.firstScreenRatio!!,
            pagerRatio = settings.pagerRatio!!,
            pageLimit = settings.pageLimit!!,
            hourLimit = settings.hourLimit!!
        )
    }

    /**
     * Extension on the API Settings type, not the domain one, and private to this mapper.
     */
    private fun Settings.isValid(): Boolean {
        return this.baseReward != null &&
                this.baseInitPeriod != null &&
                this.baseHourLimit != null &&
                this.firstScreenRatio != null &&
                this.pagerRatio != null &&
                this.pageLimit != null &&
                this.hourLimit != null
    }

    companion object {
        private const val TAG = "LockScreenSettingsMapper"
    }
}
