/*
 * Abstracts posting a reward, expressed in the data-layer PostRewardParams model.
 */
package com.zenvitec.buzzscreen.sdk.reward.data.datasource

import com.zenvitec.buzzscreen.sdk.reward.data.model.PostRewardParams

interface RewardDataSource {
    suspend fun postReward(postRewardParams: PostRewardParams)
}
