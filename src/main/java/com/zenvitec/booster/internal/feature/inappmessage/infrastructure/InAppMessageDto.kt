/*
 * Gson shape of one in-app message, in which only image_url is declared non-null.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage

data class InAppMessageDto(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("deeplink") val deepLink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("type") val type: String?,
) {
    /**
     * Null text fields become empty strings, and type is dropped because filtering on it happens
     * before mapping.
     */
    fun toModel() = InAppMessage(campaignId.orEmpty(), deepLink.orEmpty(), destination.orEmpty(), imageUrl)
}
