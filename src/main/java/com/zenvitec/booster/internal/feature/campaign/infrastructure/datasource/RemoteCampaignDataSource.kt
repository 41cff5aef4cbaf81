/*
 * Fetches a campaign's raw JSON from BuzzBoosterApi under the injected appId and maps it with
 * CampaignMapper inside the Single's map. A malformed element that makes the mapper throw
 * therefore arrives as the Single's error instead of being thrown at the call site.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

/** The app's campaigns as the logged-in user sees them (the user is the request's token). */
internal class RemoteCampaignDataSource @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    private val appId: String,
) {
    fun fetchCampaign(campaignId: String): Single<Campaign> =
        buzzBoosterApi.fetchCampaign(appId, campaignId).map { CampaignMapper.toModel(it) }

    /**
     * Sends the type's value string rather than the CampaignType object itself.
     */
    fun fetchCampaign(campaignType: CampaignType): Single<Campaign> =
        buzzBoosterApi.fetchCampaignOfType(appId, campaignType.value).map { CampaignMapper.toModel(it) }
}
