/*
 * Gson model of the ad API reply; code, message and result each stay null when their JSON keys are
 * missing.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

internal data class FlexAdApiResponse(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("result") val result: FlexAdApiResult? = null,
)
