/*
 * Opens a URL sent from the web page, either in an external browser or in an in-app browser, and
 * reports the outcome to the page through the EnabledCallback. execute picks the path from
 * subType. Both paths read the "callback" id and answer with a success true or false result built
 * by putResultAndCallback. The external path starts an activity from PointHomeSDK.appContext and
 * answers on the calling thread. The internal path posts Event.InWebBrowser on realBus and answers
 * on the main thread.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.EnabledCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class BrowserStrategy(
    private val callback: EnabledCallback,
    private val realBus: IEventBusBehavior<Event>
) : SubTypeStrategy {

    companion object {
        private const val TAG = "[BrowserStrategy]"
    }

    private fun handleExternalBrowser(jsonObject: JSONObject, callback: EnabledCallback) {
        val callbackId = jsonObject.toStringValue("callback")
        val url = jsonObject.toStringValue("parameter")

        // Any exception thrown while parsing becomes null, so the page still gets a failure result
        // instead of the exception propagating.
        val uri = try {
            Uri.parse(url)
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleExternalBrowser invalid URI: ${e.message}" }
            null
        }
        if (uri == null) {
            callback.invoke(JSONObject().putResultAndCallback("\'{\"success\": false}\'", callbackId))
            return
        }
        // NEW_TASK is needed because the activity is started from PointHomeSDK.appContext rather
        // than from an Activity. BROWSABLE limits the match to activities that declare they can be
        // opened from a link.
        val tVIntent = Intent(Intent.ACTION_VIEW, uri)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addCategory(Intent.CATEGORY_BROWSABLE)

        LogTracer.d { "$TAG OUT_BROWSER action received, URL: $uri" }

        try {
            PointHomeSDK.appContext.startActivity(tVIntent)
            callback.invoke(JSONObject().putResultAndCallback("\'{\"success\": true}\'", callbackId))
            LogTracer.d { "$TAG External browser opened successfully with REQUIRE_BROWSER" }
        } catch (e: ActivityNotFoundException) {
            LogTracer.w { "$TAG No non-browser handler, falling back or reporting failure: ${e.localizedMessage}" }
            callback.invoke(JSONObject().putResultAndCallback("\'{\"success\": false}\'", callbackId))
        } catch (e: Exception) {
            LogTracer.e { "$TAG Error opening external browser, Error: ${e.localizedMessage}" }
            callback.invoke(JSONObject().putResultAndCallback("\'{\"success\": false}\'", callbackId))
        }
    }

    private suspend fun handleInAppBrowser(jsonObject: JSONObject, callback: EnabledCallback) {
        val callbackId = jsonObject.toStringValue("callback")
        try {
            // An empty or absent parameter becomes an empty JSONObject instead of causing a parse
            // error. Invalid JSON throws inside the try and is reported as a failure.
            val nestedParameterString = jsonObject.toStringValue("parameter", "")
            val nestedParameter = if (nestedParameterString.isNotEmpty()) JSONObject(nestedParameterString) else JSONObject()
            val url = nestedParameter.toStringValue("url")
            val isFullScreen = nestedParameter.toBooleanValue("isFullScreen")

            realBus.invokeEvent(
                Event.InWebBrowser(
                    url = url,
                    isFullScreen = isFullScreen,
                )
            )
            // Success is reported only after invokeEvent returns. The callback runs on the main
            // thread here, as it does in the failure branch below.
            withContext(Dispatchers.Main) {
                callback.invoke(JSONObject().putResultAndCallback("\'{\"success\": true}\'", callbackId))
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleInAppBrowser Exception: ${e.message}" }
            withContext(Dispatchers.Main) {
                callback.invoke(JSONObject().putResultAndCallback("\'{\"success\": false}\'", callbackId))
            }
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        // Only the exact strings "internal" and "external" are handled. Anything else is logged
        // and the page gets no callback.
        when {
            subType == "internal" -> handleInAppBrowser(jsonObject, callback)
            subType == "external" -> handleExternalBrowser(jsonObject, callback)
            else -> LogTracer.e { "$TAG Undefined SubType ${jsonObject.toStringValue("subType")}" }
        }
    }
}
