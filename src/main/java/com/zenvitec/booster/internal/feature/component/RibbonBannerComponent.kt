/*
 * Holds the immutable data for a ribbon banner: where it sits, its texts, optional navigation
 * targets and which part is emphasized.
 */
package com.zenvitec.booster.internal.feature.component

internal data class RibbonBannerComponent(
    val position: Position,
    val title: String,
    val buttonText: String,
    val campaignId: String?,
    val destination: String?,
    val deeplink: String?,
    val type: Type,
) {
    /**
     * Each position carries a lowercase string form.
     */
    enum class Position(val location: String) {
        TOP("top"),
        BOTTOM_OF_KEY_VISUAL_IMAGE("bottom"),
        UNKNOWN("unknown")
        ;
    }

    enum class Type {
        BANNER_EMPHASIS,
        BUTTON_EMPHASIS,
        UNKNOWN
    }
}
