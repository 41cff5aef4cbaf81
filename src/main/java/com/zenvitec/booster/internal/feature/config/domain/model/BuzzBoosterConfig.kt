/*
 * Domain settings for the app: whether the SDK is on, the auto-swipe interval, plugin switches and
 * the brand colour theme. It and its nested Plugins are Serializable, so every field type placed
 * in them must be Serializable too.
 */
package com.zenvitec.booster.internal.feature.config.domain.model

import com.zenvitec.booster.internal.feature.campaign.domain.model.BrandColorTheme
import java.io.Serializable

/** The app's booster settings from the booster console. */
data class BuzzBoosterConfig(
    val sdkEnable: Boolean,
    val autoSwipeIntervalMillis: Long,
    val plugins: Plugins,
    val brandColorTheme: BrandColorTheme,
) : Serializable {
    data class Plugins(
        val point: Boolean,
        val externalPoint: ExternalPointPlugin,
        val isGifticonEnabled: Boolean,
        val isCouponEnabled: Boolean,
        val isTicketEnabled: Boolean,
    ) : Serializable
}
