/*
 * Pairs a campaign's type, including its component, with a toolbar that is null when the server
 * sends no title.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

data class CampaignDetails(
    val type: CampaignType,
    val toolbar: ToolbarComponent?,
)
