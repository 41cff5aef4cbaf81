/*
 * Loads the offerwall entries shown on the block main screen for one block service and delivers
 * them as a list through a callback. A GET BehaviorExecutor is built from the shared
 * BehaviorContext with a block bearer token. The response's result list is wrapped in a success
 * BehaviorResult, and any executor Failure is forwarded unchanged.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwMain
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData

class RetrieveMain(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        blockServiceId: String,
        response: (BehaviorResult<out List<OfwMainData>>) -> Unit,
    ) {
        BehaviorExecutor(
            context = this@RetrieveMain.behaviorContext.context,
            appId = this@RetrieveMain.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this@RetrieveMain.behaviorContext.behaviorVerifier,
            method = BehaviorExecutor.Method.GET,
            apiName = "advertising/offerwalls/blockMain",
            apiVersion = "1.0.0",
            params = hashMapOf("appID" to this@RetrieveMain.behaviorContext.appId, "blockServiceID" to blockServiceId),
            responseType = ResOfwMain::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwMain> {
                override fun onSuccess(success: ResOfwMain) {
                    // The caller gets only the result list, not the surrounding response object.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }

            }
        ).execute()
    }
}
