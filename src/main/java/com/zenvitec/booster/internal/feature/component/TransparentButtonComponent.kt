package com.zenvitec.booster.internal.feature.component

import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent

/** A text button; a click asks for its actionUrl (none when empty). */
internal data class TransparentButtonComponent(
    val actionUrl: String,
    val title: String,
) : CampaignComponent
