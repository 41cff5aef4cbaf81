/*
 * Gson model for one ad creative: its id, name, display text, image and icon URLs, a click
 * resolver URL, a call-to-action label and optional VAST data. Every field defaults to null, so
 * any JSON key that is absent simply stays null.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import com.google.gson.annotations.SerializedName

internal data class FlexAdCreativeEntity(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("icon_url") val iconUrl: String? = null,
    @SerializedName("click_resolver_url") val clickResolverUrl: String? = null,
    @SerializedName("call_to_action") val callToAction: String? = null,
    @SerializedName("vast") val vast: FlexAdVastEntity? = null,
)
