/*
 * Response body storing the parsed settings object; settingData stays null until makeBody runs.
 */
package com.zenrovel.pointhome.network.response

import com.zenrovel.pointhome.core.network.EnvelopeSuccess
import org.json.JSONObject

class ResSettings : EnvelopeSuccess() {

    var settingData: JSONObject? = null
        private set

    override fun makeBody(responseValue: String) {
        this.settingData = JSONObject(responseValue)
    }
}
