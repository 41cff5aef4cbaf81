/*
 * Requests the offerwall tab definitions for the current app and passes them to a callback as a
 * list. No caller input is needed beyond the callback, because the only parameter, appID, comes
 * from the shared BehaviorContext. The GET request goes through a BehaviorExecutor, and its
 * outcome becomes a BehaviorResult: the result list on success, or the executor's Failure
 * otherwise.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwTabs
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

class RetrieveTabs(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        response: (BehaviorResult<out List<OfwTabData>>) -> Unit,
    ) {
        BehaviorExecutor(
            context = this@RetrieveTabs.behaviorContext.context,
            appId = this@RetrieveTabs.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = this@RetrieveTabs.behaviorContext.behaviorVerifier,
            method = BehaviorExecutor.Method.GET,
            apiName = "advertising/offerwall/tabs",
            apiVersion = "1.0.0",
            params = hashMapOf("appID" to this@RetrieveTabs.behaviorContext.appId),
            responseType = ResOfwTabs::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwTabs> {
                override fun onSuccess(success: ResOfwTabs) {
                    // The result list is forwarded as it is.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
