/*
 * Fetches, by GET from "support/contact/reward/info", version 1.0.0, the message data that a
 * contact reward requires for one advertisement. invoke sends the advertisement id as the only
 * parameter, advertiseID, with the BLOCK_BEARER token type and the shared BehaviorContext values,
 * then runs the executor. The result arrives only through the callback: the response's result
 * field on success, or the executor's Failure otherwise.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardRequireMessage
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData

internal class RetrieveContactRequireMessage(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        advertiseId: String,
        response: (BehaviorResult<RewardContactRequireMessageData>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "support/contact/reward/info",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "advertiseID" to advertiseId
            ),
            responseType = ResContactRewardRequireMessage::class.java,
            response = object : BehaviorExecutor.IResponse<ResContactRewardRequireMessage> {
                // Unwraps the ResContactRewardRequireMessage envelope so the caller receives
                // RewardContactRequireMessageData directly.
                override fun onSuccess(success: ResContactRewardRequireMessage) {
                    return response(BehaviorResult.postSuccess(success.result))
                }

                // Failures are forwarded unchanged, so any retry or error message is left to the
                // caller.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    return response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }

}
