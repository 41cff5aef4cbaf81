/*
 * Answers every request with the device ID, whatever its subtype. It puts PointHomeSDK.androidID
 * into a single-quoted JSON text and passes that, with the request's callback name, to the
 * constructor's callback.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class DeviceIdStrategy(private val callback: (JSONObject) -> Unit) : SubTypeStrategy {

    private val TAG: String = "[DeviceIdStrategy]"

    private fun handleDeviceId(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val callbackResult = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG handleDeviceId called with deviceid: ${PointHomeSDK.androidID}" }
        // The ID is placed into the text as it is; an ID of abc gives '{"deviceid": "abc"}'.
        val result = "'{\"deviceid\": \"${PointHomeSDK.androidID}\"}'"
        val resultValue = JSONObject().putResultAndCallback(result, callbackResult)
        callback.invoke(resultValue)
    }

    override suspend fun execute(jsonObject: JSONObject) {
        handleDeviceId(jsonObject, callback)
    }
}
