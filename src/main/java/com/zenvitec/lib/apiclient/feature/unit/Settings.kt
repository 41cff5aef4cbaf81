package com.zenvitec.lib.apiclient.feature.unit

import com.google.gson.annotations.SerializedName

/**
 * Key value settings of a Unit
 */
data class Settings(
    @field:SerializedName("base_reward") val baseReward: Int?,
    @field:SerializedName("base_init_period") val baseInitPeriod: Int?,
    @field:SerializedName("base_hour_limit") val baseHourLimit: Int?,

    @field:SerializedName("feed_ratio") val feedRatio: Map<String, Int>?,
    @field:SerializedName("banner_first_position") val bannerFirstPosition: Int?,
    @field:SerializedName("banner_ratio") val bannerRatio: Map<String, Int>?,
    @field:SerializedName("is_banner_active") val isBannerActive: Boolean?,

    @field:SerializedName("first_screen_ratio") val firstScreenRatio: Map<String, Int>?,
    @field:SerializedName("pager_ratio") val pagerRatio: Map<String, Int>?,

    @field:SerializedName("page_limit") val pageLimit: Int?,

    @field:SerializedName("hour_limit") val hourLimit: Int?
)
