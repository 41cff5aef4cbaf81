/*
 * Response body for a sign-in reply. makeBody reads the account ID, token, guest flag and a
 * success flag from the JSON, and also keeps the whole parsed object as text.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject
import kotlin.properties.Delegates

class ResPointHomeToken : EnvelopeSuccess() {

    lateinit var userID: String
        private set

    lateinit var token: String
        private set

    var isGuest: Boolean by Delegates.notNull()
        private set

    var isUserAgreeSuccess: Boolean by Delegates.notNull()
        private set

    lateinit var loginRawData: String
        private set

    override fun makeBody(responseValue: String) {
        val body = JSONObject(responseValue)
        // userID comes from the "accountID" key and isUserAgreeSuccess from "success", not from
        // keys matching the property names.
        this.userID = body.toStringValue("accountID")
        this.token = body.toStringValue("token")
        this.isGuest = body.toBooleanValue("isGuest")
        this.isUserAgreeSuccess = body.toBooleanValue("success")
        // toString re-serialises the parsed object, so loginRawData can differ in whitespace or
        // key order from responseValue.
        this.loginRawData = body.toString()
    }
}
