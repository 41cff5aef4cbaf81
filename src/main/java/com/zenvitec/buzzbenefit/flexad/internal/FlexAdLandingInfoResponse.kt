/*
 * Gson model holding a landing URL, which may be null.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

data class FlexAdLandingInfoResponse(
    @SerializedName("landing_url") val landingUrl: String?,
)
