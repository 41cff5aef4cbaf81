/*
 * Serializable, Gson-mapped holder for an optional landing-URL flag that stays null when the key
 * is absent.
 */
package com.zenvitec.buzzad.benefit.core.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName(value = "direct_to_landing_url")
    val isDirectToLandingUrl: Boolean? = null
) : Serializable
