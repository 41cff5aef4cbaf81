package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/** A reward of the campaign as a button: its icon, text and amount (hidden when empty). */
internal data class RewardButtonComponent(
    val imageId: Int,
    val text: String,
    val amount: String,
) : CampaignComponent
