/*
 * Forwards a reward status check URL to the reward repository and returns the parsed
 * RewardStatusCheckResponse unchanged. Repository exceptions reach the caller.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import javax.inject.Inject

class RequestRewardCheckStatusUseCase @Inject constructor(
    private val rewardRepository: RewardRepository,
) {
    suspend fun execute(requestCheckUrl: String): RewardStatusCheckResponse {
        return rewardRepository.requestStatusCheck(requestCheckUrl)
    }
}
