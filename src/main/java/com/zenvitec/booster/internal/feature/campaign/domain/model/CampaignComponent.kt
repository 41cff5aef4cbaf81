package com.zenvitec.booster.internal.feature.campaign.domain.model

/** A piece of a campaign page, as the campaign's details describe it; a ComponentView renders it. */
interface CampaignComponent
