/*
 * Contract for reward calls: posting a reward, checking status and conversion by URL, and sending
 * reward events.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

import com.zenvitec.buzzad.benefit.core.ad.domain.model.ConversionCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import retrofit2.Response

interface RewardDataSource {
    /**
     * Reward posting and event calls return the raw Retrofit Response with no body, so callers
     * judge success by its status.
     */
    suspend fun requestReward(request: RewardRequest): Response<Void>
    suspend fun requestStatusCheck(statusCheckUrl: String): RewardStatusCheckResponse
    suspend fun requestConversionCheck(conversionCheckUrl: String): ConversionCheckResponse
    suspend fun requestRewardEvent(eventUrl: String): Response<Void>
}
