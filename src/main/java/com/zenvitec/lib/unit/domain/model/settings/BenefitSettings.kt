/*
 * Benefit settings of a unit with every field non-null. The mapper fills the banner fields with
 * defaults.
 */
package com.zenvitec.lib.unit.domain.model.settings

data class BenefitSettings(
    val baseReward: Int,
    val baseInitPeriod: Int,
    val baseHourLimit: Int,
    val feedRatio: Map<String, Int>,
    val bannerFirstPosition: Int,
    val bannerRatio: Map<String, Int>,
    val isBannerActive: Boolean,
) : Settings()
