/*
 * Reads, through CampaignRepository, whether the user already entered the given campaign's page.
 * The Single emits false for a campaign that was never recorded.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Single
import javax.inject.Inject

class FetchCampaignPageState @Inject constructor(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(campaignId: String): Single<Boolean> = campaignRepository.fetchCampaignPageState(campaignId)
}
