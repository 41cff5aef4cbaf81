/*
 * Fetches reward CPC campaign data for a device with a GET to "advertising/rewardCPC" version
 * 1.2.0. This is the same path that PostParticipate and PutComplete call with POST and PUT, with
 * only the method and parameters differing. Each call builds a new BehaviorExecutor from the
 * shared BehaviorContext and starts it with execute(). The executor's response object then
 * forwards either the campaign or the failure to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.rewardcpc.ResRewardCPCCampaign
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveCampaign(
    private val behaviorContext: BehaviorContext
) {

    // MARK: - Behavior Process
    fun invoke(deviceAdid: String, response: (BehaviorResult<RewardCPCCampaignData>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/rewardCPC",
            apiVersion = "1.2.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "deviceADID" to deviceAdid
            ),
            responseType = ResRewardCPCCampaign::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardCPCCampaign> {
                override fun onSuccess(success: ResRewardCPCCampaign) {
                    // Only the bannerRewardCampaign field of the parsed response reaches the
                    // caller.
                    response(BehaviorResult.postSuccess(success.bannerRewardCampaign))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures are forwarded as the executor's own Failure, wrapped in a failure
                    // result.
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
