/*
 * Gson reads the server's banner JSON into BannerDto through the SerializedName keys, and toModel
 * converts it to the domain Banner. campaignId is the only field declared non-null; every other
 * text that arrives as null becomes an empty string.
 */
package com.zenvitec.booster.internal.feature.banner.infrastructure.repository

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.banner.domain.model.Banner

/** A banner as the booster server sends it (GET api/apps/{app_key}/users/{user_id}/banners). */
internal data class BannerDto(
    @SerializedName("campaign_id") val campaignId: String,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("sub_text") val subText: String?,
    @SerializedName("title_first_text") val titleFirstText: String?,
    @SerializedName("title_second_text") val titleSecondText: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("background_color") val backgroundColor: String?,
) {
    /**
     * Example: a banner with only campaign_id "c1" yields "" for deeplink, destination, every text
     * and imageUrl, and "#FFFFFF" for backgroundColor. An empty string sent by the server is kept,
     * because only null is replaced.
     */
    fun toModel() = Banner(
        campaignId = campaignId,
        deeplink = deeplink.orEmpty(),
        destination = destination.orEmpty(),
        subText = subText.orEmpty(),
        titleFirstText = titleFirstText.orEmpty(),
        titleSecondText = titleSecondText.orEmpty(),
        imageUrl = imageUrl.orEmpty(),
        backgroundColor = backgroundColor ?: DEFAULT_BACKGROUND_COLOR,
    )

    companion object {
        // Applied only when background_color is absent or null.
        private const val DEFAULT_BACKGROUND_COLOR = "#FFFFFF"
    }
}
