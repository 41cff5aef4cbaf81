/*
 * Forwards a web-bridge withdraw request to SessionFunctions.webRequestOnDraw and returns its
 * response through the callback under the message's callback id. Each execute call launches on a
 * new IO-dispatcher scope and returns without waiting for the result.
 */
package com.zenrovel.pointhome.webview.js.subtype.auth

import com.zenrovel.pointhome.core.utils.EnabledCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class WithDrawStrategy(
    private val callback: EnabledCallback,
    private val serviceData : PointHomeServiceData,
) : SubTypeStrategy {

    private val TAG = "[WithDrawStrategy]"

    override suspend fun execute(jsonObject: JSONObject) {
        CoroutineScope(Dispatchers.IO).launch {
            LogTracer.d { "$TAG execute() called with jsonObject: $jsonObject" }
            handleWithDraw(jsonObject)
        }
    }

    private suspend fun handleWithDraw(jsonObject: JSONObject) {


        // Both fields are read as strings and passed on unchanged, with no check for blank values.
        val payload = jsonObject.toStringValue("parameter")
        val callbackId = jsonObject.toStringValue("callback")

        LogTracer.d { "$TAG handleWithDraw() called with payload: $payload, callback: $callbackId" }

        // Any Exception becomes a failure JSON object, so the callback is still invoked.
        // JSONObject.quote escapes the message, and a null message appears as the string "null".
        val withDrawResult = try {
            SessionFunctions.webRequestOnDraw(payload, serviceData)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleWithDraw Exception: ${e.message}" }
            """{"success":false,"error":${JSONObject.quote(e.message.toString())}}"""
        }

        // Success and failure both use the same result-and-callback format.
        callback.invoke(
            JSONObject().putResultAndCallback(
                withDrawResult, callbackId
            )
        )
        LogTracer.d { "$TAG handleWithDraw() callback invoked" }
    }
}
