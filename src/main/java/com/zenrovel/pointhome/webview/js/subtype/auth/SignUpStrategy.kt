/*
 * Runs a web page's sign-up request in the same way as sign-in, but starts the coroutine on the
 * Main dispatcher. handleSignUp takes the "parameter" and "callback" strings from the message and
 * calls SessionFunctions.webRequestSignUp with serviceData. It then passes that string, or an
 * error JSON, to the EnabledCallback along with the callback name.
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

internal class SignUpStrategy(
    private val callback: EnabledCallback,
    private val serviceData: PointHomeServiceData
) : SubTypeStrategy {
    val TAG = "[SignUpStrategy]"

    private suspend fun handleSignUp(jsonObject: JSONObject) {
        val parameter = jsonObject.toStringValue("parameter")
        val callbackName = jsonObject.toStringValue("callback")

        LogTracer.d { "$TAG handleSignUp() called with payload: $parameter, callback: $callbackName" }
        val payload = try {
            // 웹에서 전달된 정보로 웹 세션요청
            SessionFunctions.webRequestSignUp(parameter, serviceData)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleSignUp Exception: ${e.message}" }
            // Any exception from the request is turned into a failure payload, so the web side
            // still receives a callback. A missing message gives "error":"null".
            JSONObject().put("success", false).put("error", e.message.toString()).toString()
        }
        callback.invoke(JSONObject().putResultAndCallback(payload, callbackName))
        LogTracer.d { "$TAG handleSignUp() callback invoked" }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        // The coroutine is started in a fresh scope that nothing cancels. The suspend execute
        // returns without waiting for handleSignUp to run.
        CoroutineScope(Dispatchers.Main).launch {
            LogTracer.d { "$TAG execute() called with jsonObject: $jsonObject" }
            handleSignUp(jsonObject)
        }
    }
}
