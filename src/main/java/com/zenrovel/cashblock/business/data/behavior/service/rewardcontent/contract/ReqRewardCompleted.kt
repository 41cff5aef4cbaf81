/*
 * Sends the participation request for one reward content item and hands the outcome back through a
 * callback. invoke builds a parameter map and passes it to a BehaviorExecutor set up for a
 * bearer-token GET to the participate API. The executor's IResponse adapter then turns either the
 * parsed ResRewardCompleted or the failure into a BehaviorResult for the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response.ResRewardCompleted
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData

internal class ReqRewardCompleted(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        userId: String,
        rewardContentId: String,
        response: (BehaviorResult<RewardCompletedData>) -> Unit
    ) {
        // appID is taken from the shared context rather than from the caller; userId and
        // rewardContentId go into the map unchanged, with no check for empty strings.
        val userData = hashMapOf<String, Any>(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "rcID" to rewardContentId
        )
        // invoke itself returns Unit, so the outcome reaches the caller only through the response
        // callback, from whichever path execute takes.
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/rc/participate",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = userData,
            responseType = ResRewardCompleted::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardCompleted> {
                override fun onSuccess(success: ResRewardCompleted) {
                    // Only the mapped RewardCompletedData is forwarded; the rest of the response
                    // object is not passed on.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
