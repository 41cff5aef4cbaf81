/*
 * Posts a reward by passing the domain PostRewardParams through PostRewardParamsMapper and handing
 * the result to RewardDataSource.
 */
package com.zenvitec.buzzscreen.sdk.reward.data.repository

import com.zenvitec.buzzscreen.sdk.reward.data.datasource.RewardDataSource
import com.zenvitec.buzzscreen.sdk.reward.data.mapper.PostRewardParamsMapper
import com.zenvitec.buzzscreen.sdk.reward.domain.RewardRepository
import com.zenvitec.buzzscreen.sdk.reward.domain.model.PostRewardParams
import javax.inject.Inject

class RewardRepositoryImpl @Inject constructor(
    private val rewardDataSource: RewardDataSource,
    private val postRewardParamsMapper: PostRewardParamsMapper
):RewardRepository{
    /**
     * Suspends until the data source call returns; exceptions from the mapper or data source reach
     * the caller unchanged.
     */
    override suspend fun postReward(postRewardParams: PostRewardParams) {
        rewardDataSource.postReward(postRewardParamsMapper.transform(postRewardParams))
    }
}
