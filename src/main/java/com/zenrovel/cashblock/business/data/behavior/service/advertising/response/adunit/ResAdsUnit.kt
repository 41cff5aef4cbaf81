/*
 * Turns an ad-unit response into AdsUnitData: top-level placement fields plus one
 * AdsUnitPlacementData per element of placementList, each with an optional house unit. The
 * executor creates the instance and calls mapper through setProperty, and any JSON error here
 * surfaces as a parsing failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.response.adunit

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsPlacementUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitHouseData
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitPlacementData
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

/**
 * Created by the executor through this no-argument constructor, as every response class must be.
 */
class ResAdsUnit : BehaviorFactory() {
    /**
     * Keeps the empty default until mapper succeeds.
     */
    var result: AdsUnitData = AdsUnitData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            val placements = mutableListOf<AdsUnitPlacementData>()
            // With no placementList the placement list stays empty; each element handed to the
            // block adds one placement, in order.
            toJSONArrayValue("placementList")?.until {
                placements.add(
                    AdsUnitPlacementData(
                        unitId = AdsPlacementUnit.from(it.toStringValue("unitID")),
                        unitValue = it.toStringValue("unitValue"),
                        networkName = it.toStringValue("networkName"),
                        isHouseUnit = it.toBooleanValue("isHouseUnit"),
                        houseUnit = it.toJSONObjectValue("houseUnit")?.let { house ->
                            AdsUnitHouseData(house.toStringValue("imageUrl"), house.toStringValue("landingUrl"))
                        },
                    )
                )
            }
            // 30000 is passed as the fallback for timeout when the field is missing; houseUnit
            // above is null when its object is absent.
            result = AdsUnitData(
                placementId = toStringValue("placementID"),
                placementName = toStringValue("placementName"),
                placementAppKey = toStringValue("placementAppKey"),
                placementUnit = toStringValue("placementUnit"),
                timeout = toLongValue("timeout", 30000),
                placementList = placements,
            )
        }
    }
}
