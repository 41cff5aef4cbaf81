/*
 * Sends a periodic ping POST to BilliUrl.PING through the app's client, carrying the stored user
 * ID and advertising ID. sendPing compares the current timestamp with lastPingTime from
 * BilliPreference, and only a successful response updates that time. Both the throttling and the
 * retrying therefore depend on this one shared preference value.
 */
package com.zenvitec.adhours.common

import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.network.volley.BilliClient
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.util.StringUtil
import com.zenvitec.adhours.common.util.TimeUtil
import org.json.JSONObject
import java.util.HashMap

class BilliPostman(val app: BilliApp, private val billiPreference: BilliPreference) {
    val TAG = "BilliPostman"

    // Minimum number of seconds between two pings
    val PING_INTERVAL = 8 * 3600

    fun sendPing() {
        // With lastPingTime 100000 and a current time of 130000, diff is 30000, which is above
        // 28800, so a ping goes out.
        val diff = (TimeUtil.getCurrentTimestamp() - billiPreference.lastPingTime)

        // The ping is sent only when more than PING_INTERVAL (8 * 3600 = 28800) has passed since
        // the last success. A failed ping leaves lastPingTime alone, so the next call retries.
        if (diff > PING_INTERVAL) {
            val userId = billiPreference.userId
            val advertisingID = billiPreference.advertisingID

            // If either ID is empty, no request is made and lastPingTime is left unchanged, so
            // every later call checks again.
            if (StringUtil.isNotEmpty(userId) && StringUtil.isNotEmpty(advertisingID)) {
                val params = HashMap<String, String?>()
                params["user_id"] = userId
                params["ifa"] = advertisingID

                app.client.requestPost(BilliUrl.PING, params, object : BilliClient.ResponseListener<JSONObject> {
                    override fun onEnd() {}

                    override fun onError(code: Int, message: String) {
                        BilliLog.w(TAG, "PING onError : code = $code message = $message")
                    }

                    override fun onSuccess(json: JSONObject) {
                        BilliLog.d(TAG, "PING onSuccess")
                        // The time is stamped when the response arrives, so the next interval
                        // counts from when the server answered.
                        billiPreference.lastPingTime = TimeUtil.getCurrentTimestamp()
                    }
                })
            }
        }
    }

}
