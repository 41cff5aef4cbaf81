package com.zenvitec.booster.internal.feature.campaign.domain.model

/** A campaign of the booster console and what its page shows to the user. */
data class Campaign(
    val id: String,
    val name: String,
    val details: CampaignDetails,
)
