/*
 * Retrieves the list of contact rewards by GET from "support/contact/rewards", version 1.0.0.
 * Unlike the other contact calls, invoke passes no params argument, so the request rests only on
 * the context's app id, its verifier and the BLOCK_BEARER token type. On success the callback gets
 * whatever list the response's result field holds; on failure it gets the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.contact.ResContactRewardList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

internal class RetrieveContactRewardList(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        response: (BehaviorResult<List<RewardContactRewardData>>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "support/contact/rewards",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseType = ResContactRewardList::class.java,
            response = object : BehaviorExecutor.IResponse<ResContactRewardList> {
                // The list is handed over as received, with no filtering or sorting here.
                override fun onSuccess(success: ResContactRewardList) {
                    return response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    return response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }

}
