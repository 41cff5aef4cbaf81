/*
 * Gson model of the reply's result payload: a nullable list of ad entities and a nullable cursor
 * string.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

internal data class FlexAdApiResult(
    @SerializedName("ads") val ads: List<FlexAdApiEntity>? = null,
    @SerializedName("cursor") val cursor: String? = null,
)
