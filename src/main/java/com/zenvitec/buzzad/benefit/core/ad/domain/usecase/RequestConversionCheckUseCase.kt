/*
 * Forwards a conversion check URL to the reward repository and returns its parsed
 * ConversionCheckResponse without adding any logic. Exceptions from the repository reach the
 * caller.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.domain.model.ConversionCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.RewardRepository
import javax.inject.Inject

class RequestConversionCheckUseCase @Inject constructor(
    private val rewardRepository: RewardRepository,
) {
    suspend fun execute(conversionCheckUrl: String): ConversionCheckResponse {
        return rewardRepository.requestConversionCheck(conversionCheckUrl)
    }
}
