package com.zenvitec.buzzbenefit.flexad

import com.google.gson.annotations.SerializedName

/**
 * The VAST block of a creative: the tag URL the player loads.
 */
data class FlexAdVastEntity(
    @SerializedName("tag") val tag: String = "",
)
