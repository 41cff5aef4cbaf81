/*
 * Sends a POST to the "advertising/rewardCPC" endpoint (version 1.2.0) with a CPC id and a device
 * advertising id, then passes the resulting participation data or the failure to the caller's
 * callback. Each call builds the parameter map and creates a new BehaviorExecutor from the shared
 * BehaviorContext's context, app id and verifier, using the bearer token type. It then starts the
 * executor with execute().
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCParticipate
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostParticipate(
    private val behaviorContext: BehaviorContext
) {

    // MARK: - Behavior Process
    fun invoke(
        deviceAdid: String,
        cpcId: String,
        response: (BehaviorResult<RewardCPCParticipateData>) -> Unit
    ) {
        // The map keys use the server's spelling rather than the Kotlin names, so cpcId "42" is
        // sent as cpcID=42.
        val serviceParams = hashMapOf(
            "cpcID" to cpcId,
            "deviceADID" to deviceAdid
        ).apply {
            // metaData is added only when the verifier's value is non-empty, so an empty value
            // leaves the key out of the request entirely.
            if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
                put("metaData", behaviorContext.behaviorVerifier.metaData)
            }
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/rewardCPC",
            apiVersion = "1.2.0",
            method = BehaviorExecutor.Method.POST,
            params = serviceParams,
            responseType = ResRewardCPCParticipate::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardCPCParticipate> {
                override fun onSuccess(success: ResRewardCPCParticipate) {
                    // Only the bannerRewardParticipate field of the parsed response is passed on,
                    // wrapped as a success.
                    response(BehaviorResult.postSuccess(success.bannerRewardParticipate))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The executor's Failure is passed on unchanged inside a failure result.
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
