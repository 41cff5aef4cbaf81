/*
 * Marks a reward CPC click as complete by sending a PUT with its click id to the same
 * "advertising/rewardCPC" endpoint and version that participation and campaign lookup use. The
 * response body is parsed as ResVoid and then discarded, so the callback tells the caller only
 * whether the call succeeded or failed.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PutComplete(
    private val behaviorContext: BehaviorContext
) {

    // MARK: - Behavior Process
    fun invoke(
        clickId: String,
        response: (BehaviorResult<Unit>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/rewardCPC",
            apiVersion = "1.2.0",
            method = BehaviorExecutor.Method.PUT,
            params = hashMapOf(
                "clickID" to clickId
            ),
            responseType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // Success carries Unit because nothing from the ResVoid body is read.
                    response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
