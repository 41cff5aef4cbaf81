/*
 * Implements CampaignRepository by sending campaign fetches to the remote source and the
 * entered-page flag to the local source backed by preferences. The local calls are wrapped in
 * fromCallable and fromAction, so the preference read or write runs only on subscription, on
 * whatever scheduler the subscriber chooses, and again on each new subscription.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.repository

import com.zenvitec.booster.external.campaign.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.repository.CampaignRepository
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.LocalCampaignDataSource
import com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource.RemoteCampaignDataSource
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class CampaignRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteCampaignDataSource,
    private val localDataSource: LocalCampaignDataSource,
) : CampaignRepository {
    override fun fetchCampaign(campaignId: String): Single<Campaign> = remoteDataSource.fetchCampaign(campaignId)

    override fun fetchCampaign(campaignType: CampaignType): Single<Campaign> = remoteDataSource.fetchCampaign(campaignType)

    /**
     * An exception raised while parsing the stored JSON arrives as the Single's error.
     */
    override fun fetchCampaignPageState(campaignId: String): Single<Boolean> =
        Single.fromCallable { localDataSource.wasEnteredPage(campaignId) }

    /**
     * The Completable completes as soon as the edit is applied in memory, because apply doesn't
     * wait for the disk write.
     */
    override fun updateCampaignPageState(campaignId: String, wasEnteredPage: Boolean): Completable =
        Completable.fromAction { localDataSource.setEnteredPage(campaignId, wasEnteredPage) }
}
