/*
 * Records or clears, through CampaignRepository, the flag saying a campaign's page was entered.
 * With CampaignRepositoryImpl, nothing is written until the returned Completable is subscribed.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import io.reactivex.Completable
import javax.inject.Inject

class UpdateCampaignPageState @Inject constructor(
    private val campaignRepository: CampaignRepository,
) {
    operator fun invoke(campaignId: String, wasEnteredPage: Boolean): Completable =
        campaignRepository.updateCampaignPageState(campaignId, wasEnteredPage)
}
