/*
 * Gson model of an ad's reward: an amount and a tracking url, both optional.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

data class FlexAdRewardEntity(
    @SerializedName("amount") val amount: Int? = null,
    @SerializedName("tracking_url") val trackingUrl: String? = null,
)
