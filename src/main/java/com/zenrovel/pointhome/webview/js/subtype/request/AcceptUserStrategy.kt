/*
 * Answers a web page's question of whether the current user may use the service. execute forwards
 * to handleUsable, which asks the SDK through PointHomeSDK.requestServiceAble, using the user key
 * stored for serviceData.appID. When the answer arrives, it sends back a usable flag and a message
 * under the request's "callback" name. With no listener registered, it reports usable as true at
 * once.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

class AcceptUserStrategy(
    private val callback: (JSONObject) -> Unit,
    private val serviceData: PointHomeServiceData
) : SubTypeStrategy {
    private val TAG = "[AcceptUserStrategy]"

    /**
     * The callback parameter shadows the constructor field; execute passes that same field in.
     */
    private fun handleUsable(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val callbackFunc = jsonObject.toStringValue("callback")
        LogTracer.d { "${TAG} AcceptUser Bridge is Called. listener is null? : ${PointHomeSDK.serviceAbleListener == null}" }

        if (PointHomeSDK.serviceAbleListener != null) {
            // Nothing is sent until requestServiceAble invokes this lambda, so the reply depends
            // entirely on that call completing.
            PointHomeSDK.requestServiceAble(
                userKey = PrefRepository.Account(serviceData.appID).userKey
            ) { isUsable, reason ->
                val paramValue = if (reason != null) {
                    "'{\"usable\":$isUsable, \"message\":\"$reason\"}'"
                } else {
                    "'{\"usable\":$isUsable, \"message\":\"\"}'"
                }

                // With isUsable true and reason "blocked", the payload is '{"usable":true,
                // "message":"blocked"}'; a null reason gives an empty message.
                callback.invoke(
                    putResultAndCallback(
                        mapData = JSONObject(),
                        paramValue = paramValue,
                        callback = callbackFunc
                    )
                )
            }
        } else {
            LogTracer.e { "${TAG} ServiceAbleListener is NOT registered" }

            // Without a listener no check is possible, so the user is let through and the message
            // reads no_callback.
            callback.invoke(
                putResultAndCallback(
                    mapData = JSONObject(),
                    paramValue = "'{\"usable\":true, \"message\":\"no_callback\"}'",
                    callback = callbackFunc
                )
            )
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        handleUsable(jsonObject, callback)
    }
}
