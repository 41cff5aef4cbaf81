/*
 * Fetches the reward box list with a BLOCK_BEARER GET to "rewardbox/list", optionally narrowed to
 * given box IDs. It hands back either a List<RewardBoxListData> or the executor failure through
 * the callback. The parameter map is built first and then adjusted inside also, before the
 * executor receives it.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.response.ResRewardBoxList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData

internal class RetrieveBoxList(private val behaviorContext: BehaviorContext) {
    /**
     * list defaults to null, so callers may pass only the callback.
     */
    operator fun invoke(list: List<String>? = null, response: (BehaviorResult<List<RewardBoxListData>>) -> Unit) {
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiName = "rewardbox/list",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("appID" to this.behaviorContext.appId).also {
                // A null or empty list leaves boxID out entirely, so only appID is sent. Otherwise
                // the IDs are joined with commas, so ["b1","b2"] becomes "b1,b2".
                if (!list.isNullOrEmpty()) {
                    // apply item list
                    it["boxID"] = list.joinToString(separator = ",")
                }
            },
            responseType = ResRewardBoxList::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardBoxList> {
                override fun onSuccess(success: ResRewardBoxList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
