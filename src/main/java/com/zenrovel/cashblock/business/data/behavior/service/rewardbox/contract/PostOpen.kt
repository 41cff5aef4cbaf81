/*
 * Opens a reward box for a user with a BLOCK_BEARER POST to "rewardbox/open". It delivers either a
 * RewardBoxReward or the executor's failure to the callback. invoke creates a new BehaviorExecutor
 * and calls execute() on each call, and the class holds nothing but behaviorContext, so no request
 * state carries over between invocations.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxOpen
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward

internal class PostOpen(private val behaviorContext: BehaviorContext) {
    operator fun invoke(userId: String, boxId: String, response: (BehaviorResult<RewardBoxReward>) -> Unit) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiName = "rewardbox/open",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "appID" to this.behaviorContext.appId,
                "userID" to userId,
                "boxID" to boxId
            ),
            responseType = ResRewardBoxOpen::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardBoxOpen> {
                // Only success.result reaches the caller, and the rest of the response object is
                // dropped.
                override fun onSuccess(success: ResRewardBoxOpen) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
