/*
 * Response body keeping the whole parsed profile object plus the string stored under
 * "signinResult".
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject

class ResProfile : EnvelopeSuccess() {

    lateinit var profileData: JSONObject
        private set

    lateinit var loginRaw: String
        private set

    override fun makeBody(responseValue: String) {
        // profileData must be assigned first because the next line reads loginRaw out of it.
        this.profileData = JSONObject(responseValue)
        this.loginRaw = profileData.toStringValue("signinResult")
    }
}
