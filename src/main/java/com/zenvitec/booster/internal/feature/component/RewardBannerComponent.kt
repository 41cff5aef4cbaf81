package com.zenvitec.booster.internal.feature.component

/** A reward line: an icon (imageId) or a type label, and its description. */
internal data class RewardBannerComponent(
    val imageId: Int?,
    val type: String?,
    val description: String,
)
