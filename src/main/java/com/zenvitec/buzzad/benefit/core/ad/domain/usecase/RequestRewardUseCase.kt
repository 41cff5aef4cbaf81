/*
 * Submits a RewardRequest through the reward repository and returns the raw Retrofit Response, so
 * the caller reads whether the HTTP call succeeded.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import javax.inject.Inject
import retrofit2.Response

class RequestRewardUseCase @Inject constructor(
    private val rewardRepository: RewardRepository,
) {
    suspend fun execute(request: RewardRequest): Response<Void> {
        return rewardRepository.requestReward(request)
    }
}
