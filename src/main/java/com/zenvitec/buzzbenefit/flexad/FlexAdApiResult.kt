/*
 * Holds a list of ads and the cursor string sent alongside them.
 */
package com.zenvitec.buzzbenefit.flexad

import com.google.gson.annotations.SerializedName

data class FlexAdApiResult(
    @SerializedName("ads") val ads: List<FlexAdApiEntity>? = null,
    @SerializedName("cursor") val cursor: String? = null,
)
