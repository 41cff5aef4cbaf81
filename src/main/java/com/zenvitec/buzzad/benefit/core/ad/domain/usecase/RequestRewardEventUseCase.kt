/*
 * Sends a reward event URL through the reward repository and hands back the raw Retrofit Response,
 * leaving status handling to the caller.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import javax.inject.Inject
import retrofit2.Response

class RequestRewardEventUseCase @Inject constructor(
    private val rewardRepository: RewardRepository,
) {
    suspend fun execute(eventUrl: String): Response<Void> {
        return rewardRepository.requestRewardEvent(eventUrl)
    }
}
