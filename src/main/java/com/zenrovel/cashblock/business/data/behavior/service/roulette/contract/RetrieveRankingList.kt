/*
 * Fetches the list of ranking messages with a GET to "roulette/ranking". It uses the same API name
 * that PostRankingMessage uses for POST. No roulette id, participation id or app id parameter is
 * sent, so the server works out the list from the token and context alone. On success the
 * response's list is passed to the callback, and on failure the Failure object is passed on.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRankingList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData

internal class RetrieveRankingList(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        response: (response: BehaviorResult<List<RankingMessageData>>) -> Unit
    ) {
        // There is no params argument here, so the request falls back to whatever default
        // BehaviorExecutor uses for params.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "roulette/ranking",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseType = ResRankingList::class.java,
            response = object : BehaviorExecutor.IResponse<ResRankingList> {
                override fun onSuccess(success: ResRankingList) {
                    // Each item in the list is a RankingMessageData, and the list itself is typed
                    // as non-null.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
