/*
 * Sends a PUT to user/me with the user's bearer token and returns login data through a callback.
 * The answer is parsed by ResLogin, so on success the caller gets a UserLogin. On failure it gets
 * the executor's failure, and each case is wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin

class PutMe(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * Renews the signed-in user's session with the bearer token; the answer has the login's form.
     */
    operator fun invoke(
        response: (BehaviorResult<UserLogin>) -> Unit,
    ) {
        // BLOCK_BEARER authorises with the user's access token. The app's ID is still sent as
        // appID, as in the basic-key calls.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "user/me",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.PUT,
            params = hashMapOf("appID" to behaviorContext.appId),
            responseType = ResLogin::class.java,
            response = object : BehaviorExecutor.IResponse<ResLogin> {
                // Both overrides feed the same response, so the caller tells success from failure
                // only by the BehaviorResult.
                override fun onSuccess(success: ResLogin) = response(BehaviorResult.postSuccess(success.result))

                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            },
        ).execute()
    }
}
