/*
 * Fetches the offerwall rewards currently available for one block service and one device
 * advertising ID, and hands the outcome to a caller-supplied callback. Each invocation builds a
 * single GET BehaviorExecutor from the shared BehaviorContext (context, app ID, verifier) with a
 * block bearer token, then executes it. The typed response is turned into a BehaviorResult: its
 * result payload on success, or the executor's Failure unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwAvailableReward
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData

class RetrieveAvailableReward(private val behaviorContext: BehaviorContext) {

    /**
     * Each call builds and executes a new executor, and nothing is kept on the instance, so
     * calling it twice sends two requests.
     */
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        response: (BehaviorResult<OfwAvailableRewardData>) -> Unit,
    ) {
        BehaviorExecutor(
            context = this@RetrieveAvailableReward.behaviorContext.context,
            appId = this@RetrieveAvailableReward.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this@RetrieveAvailableReward.behaviorContext.behaviorVerifier,
            method = BehaviorExecutor.Method.GET,
            apiName = "advertising/offerwalls/available",
            apiVersion = "1.0.0",
            params = hashMapOf(
                "deviceADID" to deviceAdid,
                "blockServiceID" to blockServiceId
            ),
            responseType = ResOfwAvailableReward::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwAvailableReward> {
                override fun onSuccess(success: ResOfwAvailableReward) {
                    // Only the result payload reaches the caller, so the rest of the response
                    // object stays inside this adapter.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
