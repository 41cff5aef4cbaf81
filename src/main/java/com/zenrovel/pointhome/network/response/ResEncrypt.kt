/*
 * Response body that keeps only the "token" string from the JSON given to makeBody; reading token
 * earlier throws.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject

class ResEncrypt : EnvelopeSuccess() {
    lateinit var token: String
        private set

    override fun makeBody(responseValue: String) {
        token = JSONObject(responseValue).toStringValue("token")
    }
}
