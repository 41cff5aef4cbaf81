package com.zenvitec.booster.internal.feature.list.domain

/** A row of the campaign list: a campaign's title, label and icon, and where it leads. */
data class ListEntryPoint(
    val campaignId: String,
    val deeplink: String,
    val destination: String,
    val title: String,
    val label: String,
    val iconUrl: String,
)
