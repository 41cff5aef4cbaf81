package com.zenvitec.booster.internal.feature.campaign.domain.model

/** A row that leads to another page (a campaign, a deep link or an SDK destination). */
data class PageEntryViewComponent(
    val label: String,
    val title: String,
    val iconUrl: String,
    val destination: String,
    val campaignId: String,
    val deepLink: String,
) : CampaignComponent
