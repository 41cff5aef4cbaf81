/*
 * Declares the suspending reward calls. Submitting a reward request and calling a reward event URL
 * return a raw Retrofit Response with no body type, while status and conversion checks by URL
 * return parsed responses.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

import com.zenvitec.buzzad.benefit.core.ad.domain.model.ConversionCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import retrofit2.Response

interface RewardRepository {
    suspend fun requestReward(request: RewardRequest): Response<Void>
    suspend fun requestStatusCheck(statusCheckUrl: String): RewardStatusCheckResponse
    suspend fun requestConversionCheck(conversionCheckUrl: String): ConversionCheckResponse
    suspend fun requestRewardEvent(eventUrl: String): Response<Void>
}
