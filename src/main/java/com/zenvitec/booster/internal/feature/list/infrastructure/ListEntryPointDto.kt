/*
 * Gson shape of one campaign list entry, in which only campaign_id is declared non-null.
 */
package com.zenvitec.booster.internal.feature.list.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.list.domain.ListEntryPoint

data class ListEntryPointDto(
    @SerializedName("campaign_id") val campaignId: String,
    @SerializedName("deeplink") val deeplink: String?,
    @SerializedName("destination") val destination: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("label") val label: String?,
    @SerializedName("icon_url") val iconUrl: String?,
) {
    /**
     * Every nullable field becomes an empty string, so an entry with no icon_url passes an empty
     * URL to the image loader.
     */
    fun toModel() = ListEntryPoint(campaignId, deeplink.orEmpty(), destination.orEmpty(), title.orEmpty(), label.orEmpty(), iconUrl.orEmpty())
}
