/*
 * Reports the device advertising ID to the web page. execute calls handleAdid, which fetches the
 * ID through GetAdvertisingIdTask using PointHomeSDK.appContext. It sends the ID as an adid field
 * under the request's "callback" name.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.GetAdvertisingIdTask
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/**
 * Unlike SettingStrategy, the callback here is required, so every request gets a reply.
 */
class AdidStrategy(
    private val callback: (JSONObject) -> Unit
) : SubTypeStrategy {
    companion object {
        private const val TAG = "[SettingStrategy]"
    }

    private suspend fun handleAdid(jsonObject: JSONObject) {
        val callbackFunc = jsonObject.toStringValue("callback")

        try {
            val advertisingId = GetAdvertisingIdTask.getAdvertisingId(PointHomeSDK.appContext)

            // The ID is inserted into the quoted JSON text as it is, giving for example '{"adid":
            // "<id>"}'.
            callback.invoke(
                putResultAndCallback(
                    mapData = JSONObject(),
                    paramValue = "'{\"adid\": \"$advertisingId\"}'",
                    callback = callbackFunc
                )
            )
        } catch (e: Exception) {
            LogTracer.e { "$TAG AdidStrategy Exception: ${e.message}" }
            // Any exception still produces a reply of the same shape, with an empty adid, so the
            // page is not left waiting.
            callback.invoke(
                putResultAndCallback(
                    mapData = JSONObject(),
                    paramValue = "'{\"adid\": \"\"}'",
                    callback = callbackFunc
                )
            )
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        handleAdid(jsonObject)
    }
}
