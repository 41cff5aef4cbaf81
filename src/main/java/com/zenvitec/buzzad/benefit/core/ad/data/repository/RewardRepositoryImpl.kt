/*
 * Supplies the reward flow's network calls (conversion check, reward request, reward event and
 * status check) by forwarding each one to the injected RewardDataSource.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.repository

import com.zenvitec.buzzad.benefit.core.ad.data.source.RewardDataSource
import com.zenvitec.buzzad.benefit.core.ad.domain.model.ConversionCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import javax.inject.Inject
import retrofit2.Response

/**
 * Every call delegates to the data source unchanged.
 */
class RewardRepositoryImpl @Inject constructor(
    private val rewardDataSource: RewardDataSource,
) : RewardRepository {
    override suspend fun requestConversionCheck(conversionCheckUrl: String): ConversionCheckResponse {
        return rewardDataSource.requestConversionCheck(conversionCheckUrl)
    }

    /**
     * The raw Retrofit Response<Void> is returned, so callers must read the HTTP status
     * themselves; this method turns no non-success code into an exception.
     */
    override suspend fun requestReward(request: RewardRequest): Response<Void> {
        return rewardDataSource.requestReward(request)
    }

    /**
     * Like requestReward, this returns a bodiless Response, and the caller must check whether it
     * succeeded.
     */
    override suspend fun requestRewardEvent(eventUrl: String): Response<Void> {
        return rewardDataSource.requestRewardEvent(eventUrl)
    }

    override suspend fun requestStatusCheck(statusCheckUrl: String): RewardStatusCheckResponse {
        return rewardDataSource.requestStatusCheck(statusCheckUrl)
    }
}
