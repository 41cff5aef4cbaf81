/*
 * Fetches the view data of a single reward box with a BLOCK_BEARER GET to "rewardbox". It wraps
 * either the parsed RewardBoxViewData or the executor failure in a BehaviorResult for the
 * callback. The box is chosen by boxId and the app by the context's appId, and boxId goes into the
 * parameters exactly as given.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxView
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

internal class RetrieveBox(private val behaviorContext: BehaviorContext) {
    operator fun invoke(boxId: String, response: (BehaviorResult<RewardBoxViewData>) -> Unit) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiName = "rewardbox",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("appID" to this.behaviorContext.appId, "boxID" to boxId),
            responseType = ResRewardBoxView::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardBoxView> {
                // Only the result field of the ResRewardBoxView is forwarded to the caller.
                override fun onSuccess(success: ResRewardBoxView) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                // The Failure is forwarded as is, so the caller sees the executor's own failure
                // value.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
