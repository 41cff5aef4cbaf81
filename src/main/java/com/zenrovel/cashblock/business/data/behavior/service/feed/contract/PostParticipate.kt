/*
 * Posts an ad id, device ADID, payload and placement ID to the feed endpoint, and hands the parsed
 * outcome to a callback. A BehaviorExecutor is built from the shared context, app id and verifier
 * with the bearer token type, then started with execute(). On success, the ResFeedParticipate
 * result is wrapped as a success; on failure, the executor's Failure is wrapped as a failure
 * result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedParticipate
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedParticipateData

internal class PostParticipate(private val behaviorContext: BehaviorContext) {
    /**
     * Returns nothing, so callers get the outcome only through response, from either onSuccess or
     * onFailure.
     */
    operator fun invoke(
        adId: String,
        deviceAdid: String,
        payload: String,
        placementID: String,
        response: (BehaviorResult<FeedParticipateData>) -> Unit,
    ) {
        // Uses the same apiName and apiVersion as RetrieveList, so only the POST method and the
        // parameters set this call apart.
        BehaviorExecutor(
            /** var step 01. information **/
            context = this@PostParticipate.behaviorContext.context,
            appId = this@PostParticipate.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this@PostParticipate.behaviorContext.behaviorVerifier,
            /** var step 02. action & url **/
            apiName = "advertising/feed/zenvitec", apiVersion = "1.1.0", method = BehaviorExecutor.Method.POST,
            params = hashMapOf(
                "id" to adId,
                "deviceADID" to deviceAdid,
                "payload" to payload,
                "placementID" to placementID,
            ),
            responseType = ResFeedParticipate::class.java,
            /** var step 03. callback **/
            response = object : BehaviorExecutor.IResponse<ResFeedParticipate> {
                override fun onSuccess(result: ResFeedParticipate) {
                    response(BehaviorResult.postSuccess(result.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
