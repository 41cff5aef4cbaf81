package com.zenvitec.buzzbenefit.flexad.internal

import v7.c_2

/**
 * Both fields are optional, and the mapper treats a missing amount as 0.
 */
data class FlexAdRewardEntity(
    @c_2("amount") val amount: Int? = null,
    @c_2("tracking_url") val trackingUrl: String? = null,
)
