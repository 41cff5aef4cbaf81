/*
 * Sends a request to join one roulette and passes the outcome to the caller's callback. The
 * request body always holds the roulette id, and holds the verifier's metadata only when that
 * metadata is non-empty. A POST to "roulette/participate" is sent through a new BehaviorExecutor,
 * using the bearer token and the shared context. The response's result field is wrapped with
 * BehaviorResult.postSuccess; an executor failure is passed on unchanged through
 * BehaviorResult.postFailure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.roulette.response.ResRouletteParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData

internal class PostParticipate(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        rouletteId: String,
        response: (response: BehaviorResult<RouletteParticipateData?>) -> Unit
    ) {
        // The values are typed Any? so the string id and the verifier's metadata can sit in the
        // same body map.
        val requestBodyData = hashMapOf<String, Any?>(
            "rouletteID" to rouletteId,
        )
        // With empty metadata the "metaData" key is left out of the body, rather than sent with an
        // empty value.
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            requestBodyData["metaData"] =
                behaviorContext.behaviorVerifier.metaData
        }

        // A new executor is built on every call, and the class keeps no state between calls.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "roulette/participate",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = requestBodyData,
            responseType = ResRouletteParticipate::class.java,
            response = object : BehaviorExecutor.IResponse<ResRouletteParticipate> {
                override fun onSuccess(success: ResRouletteParticipate) {
                    // The callback's type allows a null payload, so a success does not promise
                    // that participation data is present.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
