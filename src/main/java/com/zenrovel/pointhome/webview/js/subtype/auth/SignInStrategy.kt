/*
 * Runs a web page's sign-in request. execute starts a coroutine on the IO dispatcher. handleSignIn
 * reads "parameter" and "callback" from the message and sends the parameter with serviceData to
 * SessionFunctions.webRequestSignIn. It then passes the result and the callback name to the
 * EnabledCallback. The callback is invoked whether the request succeeds or fails.
 */
package com.zenrovel.pointhome.webview.js.subtype.auth

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.core.utils.EnabledCallback
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class SignInStrategy(
    private val callback: EnabledCallback,
    private val serviceData: PointHomeServiceData
) : SubTypeStrategy {
    val TAG = "[SignInStrategy]"

    private suspend fun handleSignIn(jsonObject: JSONObject) {
        val parameter = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")

        LogTracer.d { "$TAG handleSignIn() called with payload: $parameter, callback: $callbackName" }
        val payload = try {
            // 웹에서 전달된 정보로 웹 세션요청
            SessionFunctions.webRequestSignIn(parameter, serviceData)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleSignIn Exception: ${e.message}" }
            // An exception becomes a JSON string with success false. If e.message is null, "error"
            // holds the text "null", because Kotlin's toString on a null value returns "null".
            JSONObject().put("success", false).put("error", e.message.toString()).toString()
        }
        callback.invoke(JSONObject().putResultAndCallback(payload, callbackName))
        LogTracer.d { "$TAG handleSignIn() callback invoked" }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        // The coroutine runs in a new scope that the caller does not own. execute therefore
        // returns at once, before the sign-in request or the callback has finished.
        CoroutineScope(Dispatchers.IO).launch {
            LogTracer.d { "$TAG execute() called with jsonObject: $jsonObject" }
            handleSignIn(jsonObject)
        }
    }
}
