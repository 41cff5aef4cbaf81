/*
 * Gson model of an evaluation reply; every field is nullable, and value stays a raw JsonElement
 * that can hold any JSON shape.
 */
package com.zenvitec.featureflag.internal

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

internal data class FeatureFlagEvalDto(
    @SerializedName("flag_key")
    val flagKey: String?,

    @SerializedName("flag_type")
    val flagType: String?,

    @SerializedName("value")
    val value: JsonElement?
)
