/*
 * Requests publisher initialization data with a GET to "app/initialize" and reports the outcome
 * through a callback. invoke builds one BehaviorExecutor from the shared BehaviorContext plus its
 * three arguments, registers a listener that wraps the parsed ResPublisher result in a
 * BehaviorResult, and calls execute(). Failures from the executor are passed on unchanged inside
 * BehaviorResult.postFailure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.publisher.respose.ResPublisher
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData

internal class RetrieveInitializer(private val behaviorContext: BehaviorContext) {
    operator fun invoke(publisherID: String, publisherAppKey: String, publisherAAID: String, response: (BehaviorResult<PublisherData>) -> Unit) {
        // The token type here is UNDEFINE, unlike the reward box calls, which pass BLOCK_BEARER.
        // publisherAAID is sent under the key "deviceADID", so renaming the argument does not
        // change the request.
        BehaviorExecutor(
            context = this.behaviorContext.context,
            appId = this.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.UNDEFINE,
            behaviorVerifier = this.behaviorContext.behaviorVerifier,
            apiName = "app/initialize",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("publisherID" to publisherID, "publisherAppKey" to publisherAppKey, "deviceADID" to publisherAAID),
            responseType = ResPublisher::class.java,
            response = object : BehaviorExecutor.IResponse<ResPublisher> {
                override fun onSuccess(success: ResPublisher) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
