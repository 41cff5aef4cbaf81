/*
 * Sends a contact-reward submission as a POST to "support/contact/reward", version 1.1.0, using
 * the BLOCK_BEARER token type. Callers use the class like a function. invoke builds a parameter
 * map and hands it to a BehaviorExecutor, together with the context, app id and verifier from
 * behaviorContext, then calls execute. The outcome comes back only through the response callback,
 * as a Unit success or the executor's Failure, so callers get no return value.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostContactReward(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        contactId: String? = null,
        advertiseId: String,
        title: String? = null,
        contents: String? = null,
        state: Int? = null,
        resultMsgType: Int? = null,
        deviceId: String? = null,
        deviceAdid: String,
        phone: String? = null,
        userName: String? = null,
        response: (BehaviorResult<Unit>) -> Unit,
    ) {
        // advertiseID and deviceADID are always sent. The map is typed Any so that Int fields such
        // as state can sit beside the strings.
        val requestParam = hashMapOf<String, Any>(
            "advertiseID" to advertiseId,
            "deviceADID" to deviceAdid,
        )
        // Each optional argument is added only when it is non-null, so an omitted field is absent
        // from the request rather than sent as null. For example, passing only title as an
        // optional argument adds a third key "title" and nothing else.
        if (contactId != null) {
            requestParam["contactID"] = contactId
        }
        if (title != null) {
            requestParam["title"] = title
        }
        if (contents != null) {
            requestParam["contents"] = contents
        }
        if (state != null) {
            requestParam["state"] = state
        }
        if (resultMsgType != null) {
            requestParam["resultMsgType"] = resultMsgType
        }
        if (deviceId != null) {
            requestParam["deviceID"] = deviceId
        }
        if (phone != null) {
            requestParam["phone"] = phone
        }
        if (userName != null) {
            requestParam["userName"] = userName
        }
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "support/contact/reward",
            apiVersion = "1.1.0",
            method = BehaviorExecutor.Method.POST,
            params = requestParam,
            responseType = ResVoid::class.java,
            response = object : BehaviorExecutor.IResponse<ResVoid> {
                // Success is reported to the caller as Unit, so no data from the response body
                // reaches it.
                override fun onSuccess(success: ResVoid) {
                    success.result
                    return response(BehaviorResult.postSuccess(Unit))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    return response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }

}
