/*
 * Posts rewards through Retrofit. ParamsBuilder flattens the params into a string map, and
 * RewardHttpClient sends it.
 */
package com.zenvitec.buzzscreen.sdk.reward.data.datasource

import com.zenvitec.buzzcore.utils.params.ParamsBuilder
import com.zenvitec.buzzscreen.sdk.reward.data.model.PostRewardParams
import com.zenvitec.buzzscreen.sdk.reward.network.RewardHttpClient
import javax.inject.Inject

class RewardDataSourceRetrofit @Inject constructor(
        private val rewardHttpClient: RewardHttpClient,
        private val paramsBuilder: ParamsBuilder
): RewardDataSource {

    override suspend fun postReward(postRewardParams: PostRewardParams) {
        val params: Map<String, String> = paramsBuilder.build(postRewardParams)
        val response = rewardHttpClient.postReward(params)
        // A non-success HTTP status becomes an Exception carrying the response message, so server
        // rejections reach callers as thrown errors.
        if (!response.isSuccessful) {
            throw Exception(response.message())
        }
    }
}
