/*
 * Response body holding a cash value, an icon and a colour string, and an age-verification flag.
 * Each value is read from the JSON text handed to makeBody.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject
import kotlin.properties.Delegates

class ResAbleCoin : EnvelopeSuccess() {

    /**
     * Delegates.notNull makes a read before makeBody has run throw IllegalStateException instead
     * of returning false.
     */
    var needAgeVerification: Boolean by Delegates.notNull()
        private set

    lateinit var cash: String
        private set

    lateinit var iconRes: String
        private set

    lateinit var colorRes: String
        private set

    /**
     * Some keys differ from the property names: iconRes comes from "iconUrl" and colorRes from
     * "color". Malformed text makes the JSONObject constructor throw JSONException before any
     * field is assigned.
     */
    override fun makeBody(responseValue: String) {
        val account = JSONObject(responseValue)
        this.cash = account.toStringValue("cash")
        this.iconRes = account.toStringValue("iconUrl")
        this.colorRes = account.toStringValue("color")
        this.needAgeVerification = account.toBooleanValue("needAgeVerification")
    }
}
