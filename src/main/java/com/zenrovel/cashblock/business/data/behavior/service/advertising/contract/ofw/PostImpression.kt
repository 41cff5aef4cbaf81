/*
 * Logs an offerwall impression by posting the advertise id and block service id to
 * advertising/offerwall/impression. The response is parsed as ResOfwImpression, and its result, an
 * OfwImpressionItemData, is passed to the callback. On error the executor's Failure is wrapped
 * instead. No device data or metaData goes into this body.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwImpression
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData

class PostImpression(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * An operator invoke, so the instance itself can be called. The request is started before the
     * call returns, and the callback is invoked from the executor's response object.
     */
    operator fun invoke(
        blockServiceId: String,
        advertiseId: String,
        response: (BehaviorResult<OfwImpressionItemData>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwall/impression",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "advertiseID" to advertiseId,
                "blockServiceID" to blockServiceId,
            ),
            responseType = ResOfwImpression::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwImpression> {
                override fun onSuccess(success: ResOfwImpression) {
                    // Only the result field leaves this class.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
