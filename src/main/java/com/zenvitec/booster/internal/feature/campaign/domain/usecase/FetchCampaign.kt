/*
 * Use case with two invoke overloads that forward to CampaignRepository: one fetches by campaign
 * id, the other by the external CampaignType, not the domain sealed class of the same name.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

class FetchCampaign @Inject constructor(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(campaignId: String): Single<Campaign> = campaignRepository.fetchCampaign(campaignId)

    operator fun invoke(campaignType: CampaignType): Single<Campaign> = campaignRepository.fetchCampaign(campaignType)
}
