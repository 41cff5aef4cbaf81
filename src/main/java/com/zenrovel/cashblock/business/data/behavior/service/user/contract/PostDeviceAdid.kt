/*
 * Sends a device ID string with a POST to the "user/deviceADID" path, using the bearer token type,
 * and reports the outcome through a callback. The invoke operator builds a BehaviorExecutor from
 * the shared context and starts it. The nested InvokeResponse turns the executor's success or
 * failure into a BehaviorResult<Unit> for the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostDeviceAdid(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * Each call builds its own executor, so separate calls share no request state. The only entry
     * in the map is the deviceADID key holding the given value.
     */
    operator fun invoke(
        deviceAdid: String,
        response: (BehaviorResult<Unit>) -> Unit,
    ) {
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BEARER,
            null,
            behaviorContext.behaviorVerifier,
            "user/deviceADID",
            "1.0.0",
            BehaviorExecutor.Method.POST,
            null,
            hashMapOf("deviceADID" to deviceAdid),
            ResVoid::class.java,
            InvokeResponse(response),
        ).execute()
    }

    private class InvokeResponse(
        private val response: (BehaviorResult<Unit>) -> Unit,
    ) : BehaviorExecutor.IResponse<ResVoid> {
        /**
         * The caller gets Unit on success, and nothing from the ResVoid body is forwarded.
         */
        override fun onSuccess(success: ResVoid) {
            success.result
            response(BehaviorResult.postSuccess(Unit))
        }

        /**
         * The executor's failure is passed on, wrapped by postFailure.
         */
        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response(BehaviorResult.postFailure(failure))
        }
    }
}
