/*
 * Fetches banner direct reward data with a GET to the same advertising/banner/direct/reward path
 * that PostDirectReward posts to, so only the HTTP method tells the two calls apart. The executor
 * parses the body as ResBannerDirectReward. Only its bannerReward field reaches the caller,
 * wrapped in a BehaviorResult, while failures are passed through unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.banner.ResBannerDirectReward
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveDirectReward(private val behaviorContext: BehaviorContext) {
    fun invoke(
        response: (BehaviorResult<BannerDirectRewardData>) -> Unit,
    ) = BehaviorExecutor(
        context = behaviorContext.context,
        appId = behaviorContext.appId,
        tokenType = BlockNetworkTokenType.BLOCK_BEARER,
        behaviorVerifier = behaviorContext.behaviorVerifier,
        apiName = "advertising/banner/direct/reward",
        apiVersion = "1.0.0",
        method = BehaviorExecutor.Method.GET,
        responseType = ResBannerDirectReward::class.java,
        response = object : BehaviorExecutor.IResponse<ResBannerDirectReward> {
            override fun onSuccess(success: ResBannerDirectReward) {
                // Unwraps the response so callers deal with BannerDirectRewardData rather than the
                // transport type.
                response(BehaviorResult.postSuccess(success.bannerReward))
            }

            override fun onFailure(failure: BehaviorExecutor.Failure) {
                response(BehaviorResult.postFailure(failure))
            }
        },
    ).execute()
}
