/*
 * Response body parsing a cash string, an accumulated-cash number and an age-verification flag
 * from the JSON text passed to makeBody.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toIntValue
import com.zenrovel.pointhome.core.utils.toStringValue
import org.json.JSONObject
import kotlin.properties.Delegates

class ResAccountCoin : EnvelopeSuccess() {

    lateinit var cash: String
        private set

    /**
     * Unlike the other fields, this one starts at 0, so reading it before makeBody returns 0
     * instead of throwing.
     */
    var accumulatedCash: Int = 0
        private set

    var needAgeVerification: Boolean by Delegates.notNull()
        private set

    /**
     * cash is kept as text while accumulatedCash goes through toIntValue, so only the second is
     * numeric.
     */
    override fun makeBody(responseValue: String) {
        val account = JSONObject(responseValue)
        this.cash = account.toStringValue("cash")
        this.accumulatedCash = account.toIntValue("accumulatedCash")
        this.needAgeVerification = account.toBooleanValue("needAgeVerification")
    }
}
