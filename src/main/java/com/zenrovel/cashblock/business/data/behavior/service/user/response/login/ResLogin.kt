/*
 * Parses a login response body into a UserLogin and stores it in result, which callers read after
 * mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user.response.login

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.user.entity.AgeVerifiedType
import com.zenrovel.cashblock.domain.model.user.entity.UserLogin
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResLogin : BehaviorFactory() {
    /**
     * Starts as a default UserLogin so result is never null before mapping; only mapper can
     * replace it.
     */
    var result: UserLogin = UserLogin()
        private set

    override fun mapper(responseValue: String) {
        // JSONObject throws JSONException for text that is not a JSON object, and then result
        // keeps its previous value.
        val json = JSONObject(responseValue)
        result = UserLogin(
            userID = json.toStringValue("userID"),
            ageVerified = AgeVerifiedType.from(json.toBooleanValue("ageVerified")),
            accessToken = json.toStringValue("accessToken"),
            tokenType = BlockNetworkTokenType.from(json.toStringValue("tokenType")),
            unitType = json.toStringValue("unitType")
        )
    }
}
