/*
 * Records an offerwall click by posting a body map to advertising/offerwall/click and returns the
 * server's OfwClickData through the callback. The four ids are always sent. Device details are
 * added only when given, and the verifier's metaData only when it is not empty. The map is built
 * in full before the executor is created, because it is handed over as params at construction.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwClick
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData

class PostClick(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * This invoke is not declared operator, so callers must call it by name. The response lambda
     * comes last, so it can be passed as a trailing lambda.
     */
    fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        impressionId: String,
        deviceId: String? = null,
        deviceModel: String? = null,
        deviceNetwork: String? = null,
        deviceOS: String? = null,
        deviceCarrier: String? = null,
        response: (BehaviorResult<OfwClickData>) -> Unit,
    ) {
        val bodyData: HashMap<String, Any> = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "impressionID" to impressionId,
            "blockServiceID" to blockServiceId,
        )
        // A null optional leaves its key out of the body rather than sending a null value. For
        // example, with only deviceOS set the body holds five keys, plus metaData if present.
        if (deviceId != null) {
            bodyData["deviceID"] = deviceId
        }
        if (deviceModel != null) {
            bodyData["deviceModel"] = deviceModel
        }
        if (deviceNetwork != null) {
            bodyData["deviceNetwork"] = deviceNetwork
        }
        if (deviceOS != null) {
            bodyData["deviceOS"] = deviceOS
        }
        if (deviceCarrier != null) {
            bodyData["deviceCarrier"] = deviceCarrier
        }
        // An empty metaData is left out, so the key appears only when it carries entries.
        if (behaviorContext.behaviorVerifier.metaData.isNotEmpty()) {
            bodyData["metaData"] = behaviorContext.behaviorVerifier.metaData
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwall/click",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = bodyData,
            responseType = ResOfwClick::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwClick> {
                override fun onSuccess(success: ResOfwClick) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
