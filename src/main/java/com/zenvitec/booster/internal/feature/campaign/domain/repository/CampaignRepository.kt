/*
 * Declares campaign lookups by id or by the external CampaignType, plus reading and writing a
 * per-campaign flag that records whether its page was entered.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import io.reactivex.Completable
import io.reactivex.Single

interface CampaignRepository {
    fun fetchCampaign(campaignId: String): Single<Campaign>

    /**
     * Takes the external CampaignType, not the domain sealed class of the same name.
     */
    fun fetchCampaign(campaignType: CampaignType): Single<Campaign>

    /** Whether the user already entered (and left) the campaign's page once. */
    fun fetchCampaignPageState(campaignId: String): Single<Boolean>

    /**
     * Passing false removes the campaign from the stored set of entered pages.
     */
    fun updateCampaignPageState(campaignId: String, wasEnteredPage: Boolean): Completable
}
