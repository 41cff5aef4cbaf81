/*
 * Answers a web page request of subtype cash by passing the request's parameter to
 * PointHomeSDK.webRequestExchange and turning the code it reports into a single-quoted JSON text.
 * That text, with the request's callback name, goes to the constructor's callback through
 * putResultAndCallback. The reply is sent from inside the lambda given to webRequestExchange, so
 * its timing follows that call. Any other subtype is only logged and gets no reply.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class CashStately(private val callback: (JSONObject) -> Unit) : SubTypeStrategy {

    internal val TAG = "[CashStately]"

    private fun handleExchangeCash(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val adId = jsonObject.toStringValue("parameter")
        val callbackResult = jsonObject.toStringValue("callback")

        PointHomeSDK.webRequestExchange(adId) { code: String ->
            val result = try {
                "'{\"success\":true, \"code\":\"$code\"}'"
            } catch (e: Exception) {
                LogTracer.e { "$TAG webRequestExchange Exception : $e" }
                "'{\"success\":false}'"
            }

            LogTracer.d { "$TAG handleExchangeCash :: sendCallbackMessage() -> result : $result, callback: $callbackResult" }
            // For a reported code A1 the result reads '{"success":true, "code":"A1"}'.
            callback.invoke(JSONObject().putResultAndCallback(result, callbackResult))
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        when (jsonObject.toStringValue("subType")) {
            "cash" -> handleExchangeCash(jsonObject, callback)
            else -> LogTracer.e { "$TAG Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }
}
