/*
 * Describes one placement entry: network details, a house-unit flag and optional house-unit data.
 */
package com.zenrovel.cashblock.domain.model.adunit.entity

data class AdsUnitPlacementData(
    val unitId: AdsPlacementUnit? = null,
    val unitValue: String,
    val networkName: String,
    val isHouseUnit: Boolean,
    val houseUnit: AdsUnitHouseData? = null,
)
