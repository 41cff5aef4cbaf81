/*
 * Gson-mapped shape of the server's config response. toModel turns it into BuzzBoosterConfig by
 * filling each missing optional field with a default. Only sdkEnable has no fallback.
 */
package com.zenvitec.booster.internal.feature.config.infrastructure

import com.google.gson.annotations.SerializedName
import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import com.zenvitec.booster.internal.feature.config.domain.model.BuzzBoosterConfig
import com.zenvitec.booster.internal.feature.config.domain.model.ExternalPointPlugin

/** The app's config as the booster server sends it (GET api/apps/{app_key}/config). */
internal data class BuzzBoosterConfigDto(
    @SerializedName("sdk_enable") val sdkEnable: Boolean,
    @SerializedName("auto_swipe_interval_millis") val autoSwipeIntervalMillis: Long?,
    @SerializedName("brand_color") val brandColor: String?,
    @SerializedName("plugins") val plugins: PluginsDto?,
) {
    data class PluginsDto(
        @SerializedName("point") val point: Boolean?,
        @SerializedName("external_point_landing_url") val externalPointLandingUrl: String?,
        @SerializedName("gifticon") val gifticon: Boolean?,
        @SerializedName("coupon") val coupon: Boolean?,
        @SerializedName("ticket") val ticket: Boolean?,
    )

    /**
     * A null interval becomes 3000 ms, and a null plugins object or null flag becomes false. The
     * external point plugin is Enabled only for a present, non-empty landing URL, so null or ""
     * gives Disabled. brandColor is passed to BrandColorTheme as received, null included.
     */
    fun toModel() = BuzzBoosterConfig(
        sdkEnable = sdkEnable,
        autoSwipeIntervalMillis = autoSwipeIntervalMillis ?: DEFAULT_AUTO_SWIPE_INTERVAL_MILLIS,
        plugins = BuzzBoosterConfig.Plugins(
            point = plugins?.point ?: false,
            externalPoint = plugins?.externalPointLandingUrl?.takeIf { it.isNotEmpty() }
                ?.let { ExternalPointPlugin.Enabled(it) } ?: ExternalPointPlugin.Disabled,
            isGifticonEnabled = plugins?.gifticon ?: false,
            isCouponEnabled = plugins?.coupon ?: false,
            isTicketEnabled = plugins?.ticket ?: false,
        ),
        brandColorTheme = BrandColorTheme(brandColor),
    )

    companion object {
        // Used only when the server omits auto_swipe_interval_millis.
        private const val DEFAULT_AUTO_SWIPE_INTERVAL_MILLIS = 3000L
    }
}
