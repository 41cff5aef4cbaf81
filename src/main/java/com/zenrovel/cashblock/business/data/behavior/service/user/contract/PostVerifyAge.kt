/*
 * Sends a birth date string with a POST to the "user/age" path, using the bearer token type, and
 * hands the outcome to a callback. invoke creates a BehaviorExecutor from the shared context and
 * runs it at once. InvokeResponse turns either branch of the executor's reply into a
 * BehaviorResult<Unit>, so callers only learn whether the request succeeded or failed.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class PostVerifyAge(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * The birth date is passed through as given, with no format check here. It becomes the only
     * map entry, under the birthDate key.
     */
    operator fun invoke(
        birthDate: String,
        response: (BehaviorResult<Unit>) -> Unit,
    ) {
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BEARER,
            null,
            behaviorContext.behaviorVerifier,
            "user/age",
            "1.0.0",
            BehaviorExecutor.Method.POST,
            null,
            hashMapOf("birthDate" to birthDate),
            ResVoid::class.java,
            InvokeResponse(response),
        ).execute()
    }

    private class InvokeResponse(
        private val response: (BehaviorResult<Unit>) -> Unit,
    ) : BehaviorExecutor.IResponse<ResVoid> {
        /**
         * On success the caller gets Unit, and no data from the ResVoid body is passed on.
         */
        override fun onSuccess(success: ResVoid) {
            success.result
            response(BehaviorResult.postSuccess(Unit))
        }

        /**
         * The failure object reaches the caller unchanged inside postFailure.
         */
        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response(BehaviorResult.postFailure(failure))
        }
    }
}
