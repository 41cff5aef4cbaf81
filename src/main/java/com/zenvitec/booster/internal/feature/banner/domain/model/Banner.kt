package com.zenvitec.booster.internal.feature.banner.domain.model

/** A campaign banner: its texts, image and colour, and where a click leads. */
data class Banner(
    val campaignId: String,
    val deeplink: String,
    val destination: String,
    val subText: String,
    val titleFirstText: String,
    val titleSecondText: String,
    val imageUrl: String,
    val backgroundColor: String,
)
