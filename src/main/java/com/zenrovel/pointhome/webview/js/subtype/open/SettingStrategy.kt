/*
 * Opens a system or web screen chosen by a bridge request's "parameter" and reports whether it
 * could be started. execute hands the request to handleSetting, which builds one Intent from the
 * parameter and starts it from PointHomeSDK.appContext when some activity resolves it. It then
 * passes a success or failure result, tagged with the request's "callback" name, to the optional
 * callback. Every failure path, including the reflection errors, ends in a false result rather
 * than an exception.
 */
package com.zenrovel.pointhome.webview.js.subtype.open

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

/**
 * callback is optional; when it is null, `?.invoke` skips the call and its arguments, so no result
 * object is built at all.
 */
class SettingStrategy(
    private val callback: ((JSONObject) -> Unit)? = null,
) : SubTypeStrategy {
    companion object {
        private const val TAG = "[SettingStrategy]"
    }

    private fun handleSetting(jsonObject: JSONObject) {
        val callbackFunc = jsonObject.toStringValue("callback")
        val paramValue = jsonObject.toStringValue("parameter")

        try {
            val context = PointHomeSDK.appContext
            // The parameter picks the action. Empty uses a fixed action string, and an http or
            // https prefix opens that URL with ACTION_VIEW. A "Settings." prefix is looked up by
            // reflection, and anything else is used as a raw action string.
            val intent = if (paramValue.isEmpty()) {
                Intent("com.google.android.gms.settings.ADS_PRIVACY")
            } else if (paramValue.startsWith("http://") || paramValue.startsWith("https://")) {
                Intent(Intent.ACTION_VIEW, Uri.parse(paramValue))
            } else if (paramValue.startsWith("Settings.")) {
                // Resolves the action from the named static field of android.provider.Settings
                val actionString = Settings::class.java.getField(paramValue.removePrefix("Settings.")).get(null) as String
                // For "Settings.ACTION_WIFI_SETTINGS" the action is the value of the
                // ACTION_WIFI_SETTINGS field. An unknown name throws NoSuchFieldException, and a
                // field that is not a String fails the cast and lands in the generic catch.
                Intent(actionString)
            } else {
                Intent(paramValue)
            }

            // appContext is not known to be an Activity, and starting an activity from a
            // non-Activity context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // resolveActivity returns null when no activity matches, so the start is skipped
            // rather than throwing ActivityNotFoundException.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                callback?.invoke(putResultAndCallback(JSONObject(), "'{\"success\": true}'", callbackFunc))
            } else {
                LogTracer.e { "$TAG :: No activity found to handle intent: $intent" }
                callback?.invoke(putResultAndCallback(JSONObject(), "'{\"success\": false}'", callbackFunc))
            }
        } catch (e: NoSuchFieldException) {
            LogTracer.e { "$TAG :: No such setting key: $paramValue :: ${e.message}" }
            callback?.invoke(putResultAndCallback(JSONObject(), "'{\"success\": false}'", callbackFunc))
        } catch (e: IllegalAccessException) {
            LogTracer.e { "$TAG :: Access denied to setting field: $paramValue :: ${e.message}" }
            callback?.invoke(putResultAndCallback(JSONObject(), "'{\"success\": false}'", callbackFunc))
        } catch (e: Exception) {
            LogTracer.e { "$TAG :: Exception in handleSetting: ${e.message}" }
            callback?.invoke(putResultAndCallback(JSONObject(), "'{\"success\": false}'", callbackFunc))
        }
    }


    override suspend fun execute(jsonObject: JSONObject) {
        handleSetting(jsonObject)
    }
}
