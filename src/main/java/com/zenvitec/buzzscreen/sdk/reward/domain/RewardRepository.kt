/*
 * Domain contract for posting a reward, suspending until done.
 */
package com.zenvitec.buzzscreen.sdk.reward.domain

import com.zenvitec.buzzscreen.sdk.reward.domain.model.PostRewardParams

interface RewardRepository {
    suspend fun postReward(postRewardParams: PostRewardParams)
}
