/*
 * Holds the landing URL read from the landing_url JSON field.
 */
package com.zenvitec.buzzbenefit.flexad

import com.google.gson.annotations.SerializedName

data class FlexAdLandingInfoResponse(
    @SerializedName("landing_url") val landingUrl: String?,
)
