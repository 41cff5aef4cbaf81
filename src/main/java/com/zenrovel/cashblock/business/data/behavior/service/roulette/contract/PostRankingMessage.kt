/*
 * Posts a ranking message for one participation, given its id, to "roulette/ranking" with POST. It
 * sends the participation id and the message text. The typed response body is never read: a
 * success only tells the caller that the request went through, as Unit. A failure is passed on
 * through BehaviorResult.postFailure. Unlike PostParticipate, it never adds the verifier's
 * metadata to the body.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostRankingMessage(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        participateId: String,
        message: String,
        response: (response: BehaviorResult<Unit?>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "roulette/ranking",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "participateID" to participateId,
                "message" to message,
            ),
            responseType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // ResVoid carries nothing the caller needs, so the success result is always
                    // Unit and never null.
                    response.invoke(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
