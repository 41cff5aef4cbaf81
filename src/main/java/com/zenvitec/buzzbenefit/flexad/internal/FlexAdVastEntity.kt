/*
 * Gson model holding a VAST tag url, which defaults to empty.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

internal data class FlexAdVastEntity(
    @SerializedName("tag") val tag: String = "",
)
