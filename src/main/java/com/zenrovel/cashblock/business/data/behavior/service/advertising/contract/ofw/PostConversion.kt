/*
 * Reports an offerwall conversion by posting a clickID, device ADID, advertise id and block
 * service id to advertising/offerwall/conversion. Only deviceID and deviceNetwork are optional
 * here, and unlike PostClick no metaData is added. The reply is read as ResVoid, so the caller
 * learns only success or the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class PostConversion(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * Declared operator, so an instance can be called directly, as in postConversion(...).
     */
    operator fun invoke(
        blockServiceId: String,
        deviceAdid: String,
        advertiseId: String,
        clickId: String,
        deviceId: String? = null,
        deviceNetwork: String? = null,
        response: (BehaviorResult<Unit>) -> Unit,
    ) {
        val bodyData: HashMap<String, Any> = hashMapOf(
            "deviceADID" to deviceAdid,
            "advertiseID" to advertiseId,
            "clickID" to clickId,
            "blockServiceID" to blockServiceId,
        )
        // Nulls are skipped, so with neither optional set the body holds just the four required
        // keys.
        if (deviceId != null) {
            bodyData["deviceID"] = deviceId
        }
        if (deviceNetwork != null) {
            bodyData["deviceNetwork"] = deviceNetwork
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/offerwall/conversion",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = bodyData,
            responseType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                override fun onSuccess(success: ResVoid) {
                    // success.result is handed on as the Unit payload.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }
}
