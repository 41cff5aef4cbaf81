package com.zenvitec.lib.apiclient.feature.unit

import v7.c_2

/**
 * Key value settings of a Unit
 */
data class Settings(
    @field:c_2("base_reward") val baseReward: Int?,
    @field:c_2("base_init_period") val baseInitPeriod: Int?,
    @field:c_2("base_hour_limit") val baseHourLimit: Int?,

    @field:c_2("feed_ratio") val feedRatio: Map<String, Int>?,
    @field:c_2("banner_first_position") val bannerFirstPosition: Int?,
    @field:c_2("banner_ratio") val bannerRatio: Map<String, Int>?,
    @field:c_2("is_banner_active") val isBannerActive: Boolean?,

    @field:c_2("first_screen_ratio") val firstScreenRatio: Map<String, Int>?,
    @field:c_2("pager_ratio") val pagerRatio: Map<String, Int>?,

    @field:c_2("page_limit") val pageLimit: Int?,

    @field:c_2("hour_limit") val hourLimit: Int?
)
