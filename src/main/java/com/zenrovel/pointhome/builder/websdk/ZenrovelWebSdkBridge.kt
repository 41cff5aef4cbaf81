/*
 * Receives JSON messages posted from page script and routes them by their "type" field to request,
 * auth or open handlers, each of which then switches on "subject". Only an ADID request answers
 * the page: it looks up the advertising ID on a background coroutine and posts a call to the
 * page's named callback on the WebView's thread. Malformed JSON and unmatched types or subjects
 * are only logged, and the page gets no reply for them.
 */
package com.zenrovel.pointhome.builder.websdk

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.websdk.types.ActionSubject
import com.zenrovel.pointhome.builder.websdk.types.ActionType
import com.zenrovel.pointhome.core.utils.GetAdvertisingIdTask
import com.zenrovel.pointhome.core.utils.toStringValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class ZenrovelWebSdkBridge(private val context: Context, private val webView: WebView) {
    companion object {
        const val INTERFACE_NAME = "PointHome_WebSDK"
        const val TAG = "ZenrovelWebBridge"
    }

    /**
     * The WebView calls JavascriptInterface methods on its own background thread, not the main
     * thread, so any work on the WebView has to be posted back to it.
     */
    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            val jsonObject = JSONObject(message)
            handleAction(jsonObject)
        } catch (e: JSONException) {
            // Text that is not a JSON object is dropped here with only a log entry, and nothing is
            // reported to the page.
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }

    private fun handleAction(jsonObject: JSONObject) {
        val handler = jsonObject.toStringValue("type")
        val subject = jsonObject.toStringValue("subject")
        val callback = jsonObject.toStringValue("callback")
        val subType = jsonObject.toStringValue("subType")
        // Any result of fromValue other than these three cases falls to the else branch and is
        // only logged.
        when (ActionType.fromValue(handler)) {
            ActionType.REQUEST -> handleRequest(subject, callback)
            ActionType.AUTH -> handleAuth(subject, subType, callback)
            ActionType.OPEN -> handleOpen(subject, subType, callback)
            else -> {
                Log.d(TAG, "Unknown Type: $handler")
            }
        }
    }

    private fun handleAuth(subject: String?, subType: String?, callback: String?) {
        try {
            when (ActionSubject.fromValue(subject)) {
                ActionSubject.TOKEN -> {
                    // Both recognized sub-types only write a log entry, and the callback is never
                    // used, so auth messages get no reply.
                    if (subType == "request") {
                        Log.e(TAG, "Token request")
                    } else if (subType == "expire") {
                        Log.e(TAG, "Token expire")
                    } else {
                        Log.e(TAG, "Unknown Auth SubType: $subType")
                    }
                }
                else -> {
                    Log.d(TAG, "Unknown Auth Subject: $subject")

                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")

        }
    }

    private fun handleOpen(subject: String?, subType: String?, callback: String?) {
        try {
            when(ActionSubject.fromValue(subject)) {
                ActionSubject.SETTING -> {
                    val intent = Intent("com.google.android.gms.settings.ADS_PRIVACY")
                    // The flag lets startActivity succeed when the bridge's context is not an
                    // Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
                else -> {
                    Log.d(TAG, "Unknown Open Subject: $subject")
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        } catch (e: ActivityNotFoundException) {
            Log.e(TAG, "No activity for settings: ${e.message}")
        }
    }

    private fun handleRequest(subject: String?, callback: String?) {
        try {
            when(ActionSubject.fromValue(subject)) {
                ActionSubject.ADID -> {
                    // WebSDK 에서 사용하는 ADID 획득을 위한 suspense 함수 호출
                    // 별도의 코루틴 작성을 위하여 CoroutineScope를 이용
                    CoroutineScope(Dispatchers.Default).launch {
                        // Uses the SDK-wide application context, not the context passed to this
                        // bridge.
                        val advertisingId = GetAdvertisingIdTask.getAdvertisingId(PointHomeSDK.appContext)
                        // 획득한 ADID 결과와 callback 을 JS로 전달
                        sendCallbackMessage(callback, "'{\"adid\": \"$advertisingId\"}'")
                    }
                }
                else -> {
                    Log.d(TAG, "Unknown Request Subject: $subject")
                }
            }
        } catch (e: JSONException) {
            Log.e(TAG, "JSON Parsing Error: ${e.message}")
        }
    }

    private fun sendCallbackMessage(callback: String?, result: String) {
        // evaluateJavascript must run on the WebView's UI thread, so the call is posted there from
        // the coroutine's background thread.
        webView.post {
            // For callback "onAdid" and ID abc, this evaluates window.onAdid('{"adid": "abc"}'),
            // so the page receives a JSON string that it must parse itself.
            webView.evaluateJavascript("javascript:window.${callback}($result)") {
                Log.d(TAG, "sendJsMessage() -> Response -> $it")
            }
        }
    }
}
