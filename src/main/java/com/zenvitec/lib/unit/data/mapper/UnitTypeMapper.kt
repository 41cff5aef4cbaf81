/*
 * Maps the nullable API unit type enum one-to-one onto the domain UnitType enum. A null input is
 * logged and becomes UNKNOWN, and each API constant has its own branch.
 */
package com.zenvitec.lib.unit.data.mapper

import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.lib.apiclient.feature.unit.UnitType as ApiUnitType
import com.zenvitec.lib.unit.domain.model.UnitType
import javax.inject.Inject

internal class UnitTypeMapper @Inject constructor() {
    fun transform(unitType: ApiUnitType?): UnitType {
        // A missing type in the response does not fail the mapping; only the log records it.
        if (unitType == null) {
            BuzzLog.e(tag = TAG, message = "NOT_EXPECTED_UNIT_TYPE")
            return UnitType.UNKNOWN
        }

        // No else branch, so the compiler requires every ApiUnitType constant to be listed and
        // fails the build when one is added.
        return when (unitType) {
            ApiUnitType.NATIVE -> UnitType.NATIVE
            ApiUnitType.LOCKSCREEN -> UnitType.LOCKSCREEN
            ApiUnitType.BENEFIT_FEED -> UnitType.BENEFIT_FEED
            ApiUnitType.BENEFIT_NATIVE -> UnitType.BENEFIT_NATIVE
            ApiUnitType.BENEFIT_POP -> UnitType.BENEFIT_POP
            ApiUnitType.BENEFIT_INTERSTITIAL -> UnitType.BENEFIT_INTERSTITIAL
            ApiUnitType.ADAPTER_REWARDED_VIDEO -> UnitType.ADAPTER_REWARDED_VIDEO
            ApiUnitType.UNKNOWN -> UnitType.UNKNOWN
        }
    }

    companion object {
        private const val TAG = "UnitTypeMapper"
    }
}
