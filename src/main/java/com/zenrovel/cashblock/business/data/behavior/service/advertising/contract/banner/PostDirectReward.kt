/*
 * Reports a banner direct reward to the server with a POST to the advertising/banner/direct/reward
 * endpoint, version 1.0.0, using the block bearer token type. The shared BehaviorContext supplies
 * the Android context, app id and verifier. The callback receives a BehaviorResult that holds Unit
 * on success or the executor's Failure otherwise.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostDirectReward(private val behaviorContext: BehaviorContext) {
    /**
     * The request starts as soon as invoke runs, and the expression body returns whatever
     * execute() returns.
     */
    fun invoke(response: (BehaviorResult<Unit>) -> Unit) = BehaviorExecutor(
        context = behaviorContext.context,
        appId = behaviorContext.appId,
        tokenType = BlockNetworkTokenType.BLOCK_BEARER,
        behaviorVerifier = behaviorContext.behaviorVerifier,
        apiName = "advertising/banner/direct/reward",
        apiVersion = "1.0.0",
        method = BehaviorExecutor.Method.POST,
        responseType = ResVoid::class.java,
        response = object : BehaviorExecutor.IResponse<ResVoid> {
            override fun onSuccess(success: ResVoid) {
                // The ResVoid body is never read, so success is reported as plain Unit.
                response(BehaviorResult.postSuccess(Unit))
            }

            override fun onFailure(failure: BehaviorExecutor.Failure) {
                response(BehaviorResult.postFailure(failure))
            }
        },
    ).execute()
}
