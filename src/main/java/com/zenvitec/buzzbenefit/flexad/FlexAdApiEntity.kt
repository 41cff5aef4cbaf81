package com.zenvitec.buzzbenefit.flexad

import com.google.gson.annotations.SerializedName
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdRewardEntity

/**
 * One ad of FlexAdApiResult, as the older public FlexAdMapper reads it.
 */
data class FlexAdApiEntity(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("revenue_type") val revenueType: String? = null,
    @SerializedName("creative") val creative: FlexAdCreativeEntity? = null,
    @SerializedName("reward") val reward: FlexAdRewardEntity? = null,
    @SerializedName("call_to_action") val callToAction: String? = null,
    @SerializedName("conversion_check_url") val conversionCheckUrl: String? = null,
    @SerializedName("impression_trackers") val impressionTrackers: List<String>? = null,
    @SerializedName("payload") val payload: String? = null,
    @SerializedName("extra") val extra: Map<String, String>? = null,
    @SerializedName("ad_source") val adSource: String? = null,
)
