/*
 * Connects JavaScript in a WebView with native code. The page calls postMessage with a JSON
 * string, which is parsed in a coroutine. An "initialize" message is answered directly with a
 * payload built from the service data and SDK state; every other type is handed to TypeStrategies,
 * which holds this bridge and can reply through its send methods. Replies are delivered by
 * evaluating JavaScript on the main dispatcher. All work runs in one scope tied to a
 * SupervisorJob, so after onDestroy, newly launched coroutines do not run and the WebView is no
 * longer referenced.
 */
package com.zenrovel.pointhome.webview.js

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.EventBusModule
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

@SuppressLint("AddJavascriptInterface")
@Keep
class JsBridgeInterface(private var webView: WebView?, private var serviceData: PointHomeServiceData) {

    /**
     * A SupervisorJob lets one failing child coroutine end without cancelling the scope or its
     * other children.
     */
    private val supervisor = SupervisorJob()
    /**
     * Only the launches in the send methods install this handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        LogTracer.e { "[NEWJsBridgeHandler] Coroutine error: ${exception.message}" }
    }
    /**
     * The scope has no dispatcher of its own, so launches that do not name one run on
     * Dispatchers.Default.
     */
    private val scope = CoroutineScope(supervisor)
    /**
     * TypeStrategies receives this value when it is constructed, so reassigning the field later
     * does not change the bus that TypeStrategies already holds.
     */
    internal var clientEventBus: IEventBusBehavior<Event> = EventBusModule.provideEventBusBehavior()
    private val typeStrategies = TypeStrategies(this, serviceData, clientEventBus)
    private val NAME = "[NEWJsBridgeHandler]"

    /**
     * Preferences are scoped by the service's appID.
     */
    val account = PrefRepository.Account(serviceData.appID)

    internal fun onDestroy() {
        LogTracer.d { "$NAME onDestroy() called - cancelling coroutines and clearing WebView reference" }
        supervisor.cancel()
        webView = null
    }

    /**
     * Called on onPause.
     */
    internal fun onPause() {
        LogTracer.d { "$NAME onPause() called" }
    }

    /**
     * Called on onResume.
     */
    internal fun onResumed() {
        LogTracer.d { "$NAME onResumed() called" }
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        // WebView calls JavascriptInterface methods on a background thread; launching lets that
        // call return at once.
        scope.launch {
            // The flag is cleared for every message, before parsing, so even unparseable messages
            // reset it.
            account.refreshWhether = false
            LogTracer.d { "$NAME postMessage() -> Received message: $message" }

            try {
                // Parse message to look for type
                val jsonObject = withContext(Dispatchers.IO) {
                    JSONObject(message)
                }
                val type = jsonObject.toStringValue("type")
                LogTracer.d { "$NAME postMessage() -> Parsed type: $type" }

                // If type is initialize
                if (type == "initialize") {
                    // Parse message to look for callback
                    val callback = jsonObject.toStringValue("callback")

                    // Create variables for JSON body
                    val cashButtonOpen = PointHomeSDK.caller == PointHomeSDK.CallResource.BUTTON
                    // A non-empty value is inserted raw and must already be a JSON value. When it
                    // is empty, a quoted literal is used instead, so the payload stays valid JSON.
                    val roulectCustomData = PointHomeSDK.widgetCustomData.ifEmpty { "\"\"" }

                    // Build callback json using variables created above
                    val callbackJson = JSONObject().putResultAndCallback(
                        "'{\"serviceID\": \"${serviceData.appID}\", \"cashButtonOpen\": $cashButtonOpen, \"customData\":{\"zenvitecRouletteUnitID\": $roulectCustomData}, \"signinResult\": ${serviceData.loginRaw}}'",
                        callback
                    )

                    LogTracer.d { "$NAME postMessage() -> Sending callback for initialize: $callbackJson" }

                    // Send message back using newly created callback json
                    sendCallbackMessage(callbackJson)
                } else {
                    LogTracer.d { "$NAME postMessage() -> Delegating type handling to typeStrategies" }
                    // TypeStrategies matches the type and may reply through sendCallbackMessage or
                    // sendHostAppMessage.
                    typeStrategies.findType(type, jsonObject)
                }
            } catch (error: JSONException) {
                // Only JSONException is handled here; any other exception is not caught by this
                // block.
                LogTracer.e { "$NAME postMessage() -> JSON Parsing Error: ${error.message}" }
            }
        }
    }


    /**
     * Sends a callback message to the JS.
     *
     * @param callbackJson The json which includes the result and the callback function name.
     */
    internal fun sendCallbackMessage(callbackJson: JSONObject) {
        // The result is placed into the script unquoted. For example, callback "cb" with result
        // '{"a":1}' gives window.cb('{"a":1}').
        val result = callbackJson.toStringValue("result")
        val callback = callbackJson.toStringValue("callback")
        LogTracer.d { "$NAME sendCallbackMessage() -> result: $result, callback: $callback" }
        // evaluateJavascript must be called on the UI thread, hence Dispatchers.Main. The safe
        // call does nothing once onDestroy has cleared webView.
        scope.launch(exceptionHandler + Dispatchers.Main) {
            webView?.evaluateJavascript("javascript:window.$callback($result)") { messageResult ->
                LogTracer.d { "$NAME sendCallbackMessage() -> JS Response: $messageResult" }
            }
        }
    }

    /**
     * Sends an event message to the web page.
     *
     * @param message The JSON message.
     */
    internal fun sendHostAppMessage(message: JSONObject) {
        LogTracer.d { "$NAME sendHostAppMessage() -> Message: $message" }
        scope.launch(exceptionHandler + Dispatchers.Main) {
            // The JSONObject's string form is embedded as an object literal argument.
            webView?.evaluateJavascript("javascript:window.NativeInterface.Event($message)") { messageResult ->
                LogTracer.d { "$NAME sendHostAppMessage() -> JS Result: $messageResult" }
            }
        }
    }

    /**
     * Sends a onResume message to the web page.
     *
     */
    fun sendOnResumeMessage(widgetID: String = "") {
        LogTracer.d { "$NAME sendOnResumeMessage() -> widgetID: $widgetID" }
        scope.launch(exceptionHandler + Dispatchers.Main) {
            // widgetID is wrapped in double quotes but not escaped, so it should not contain quote
            // characters.
            webView?.evaluateJavascript("javascript:window.NativeInterface.onResume(\"$widgetID\")") { messageResult ->
                LogTracer.d { "$NAME sendOnResumeMessage() -> JS Result: $messageResult" }
            }
        }
    }

    /**
     * Sends a onClick message to the web page.
     *
     */
    internal fun sendOnclickMessage(message: String) {
        LogTracer.d { "$NAME sendOnclickMessage() -> Message: $message" }
        scope.launch(exceptionHandler + Dispatchers.Main) {
            // The message is inserted raw, so it must already be a valid JavaScript expression.
            webView?.evaluateJavascript("javascript:window.NativeInterface.onBannerClick($message)") { messageResult ->
                LogTracer.d { "$NAME sendOnclickMessage() -> JS Result: $messageResult" }
            }
        }
    }

}
