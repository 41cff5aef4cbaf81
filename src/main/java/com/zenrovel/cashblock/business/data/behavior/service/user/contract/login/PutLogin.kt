/*
 * Logs a user in with a PUT to "user/login/cashBlock" and delivers the resulting UserLogin to a
 * callback. Unlike the other user requests, it uses the basic token type rather than bearer.
 * invoke sends the app ID, app user ID, device ID, gender and birth date in one map through a new
 * BehaviorExecutor. InvokeResponse takes the result out of ResLogin and wraps it in a
 * BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.contract.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.user.response.login.ResLogin
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin

internal class PutLogin(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * deviceAdid defaults to an empty string but comes before required parameters. Callers who
     * leave it out must therefore pass gender, birthDate and response by name.
     */
    operator fun invoke(
        appUserId: String,
        deviceAdid: String = "",
        gender: String,
        birthDate: String,
        response: (BehaviorResult<UserLogin>) -> Unit,
    ) {
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BASIC,
            null,
            behaviorContext.behaviorVerifier,
            "user/login/cashBlock",
            "1.0.0",
            BehaviorExecutor.Method.PUT,
            null,
            hashMapOf(
                "appID" to behaviorContext.appId,
                "appUserID" to appUserId,
                "deviceADID" to deviceAdid,
                "gender" to gender,
                "birthDate" to birthDate
            ),
            ResLogin::class.java,
            InvokeResponse(response)
        ).execute()
    }

    private class InvokeResponse(
        private val response: (BehaviorResult<UserLogin>) -> Unit,
    ) : BehaviorExecutor.IResponse<ResLogin> {
        /**
         * The result field of ResLogin is forwarded to the caller as the login data, unlike the
         * Unit-only replies of the other user requests.
         */
        override fun onSuccess(success: ResLogin) {
            response(BehaviorResult.postSuccess(success.result))
        }

        override fun onFailure(failure: BehaviorExecutor.Failure) {
            response(BehaviorResult.postFailure(failure))
        }
    }
}
