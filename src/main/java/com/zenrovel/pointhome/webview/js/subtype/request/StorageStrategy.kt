/*
 * Serves a web page's key-value storage requests, backed by PrefRepository.Web. execute picks a
 * handler by the subtypes set, get, getString and delete, and only logs any other subtype. Each
 * handler reads a key or a payload from the request's parameter. It answers through the
 * constructor's callback with a single-quoted JSON text plus the request's callback name. get and
 * getString escape their reply with toScriptLiteral, while set and delete send fixed texts.
 */
package com.zenrovel.pointhome.webview.js.subtype.request

import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import org.json.JSONObject

internal class StorageStrategy(private val callback: (JSONObject) -> Unit) : SubTypeStrategy {

    companion object {
        private const val TAG = "[StorageStrategy]"
    }

    /**
     * Backslashes are escaped first, so the backslashes added later for quotes and line breaks are
     * not doubled again. Quotes, CR, LF and the Unicode line and paragraph separators would
     * otherwise break a single-quoted script string. For example, it's becomes 'it\'s'.
     */
    private fun toScriptLiteral(json: String): String {
        val escaped = json
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
        return "'$escaped'"
    }

    private fun handleDeleteData(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val callbackResult: String? = jsonObject.toStringValue("callback")
        val data = jsonObject.toStringValue("parameter")
        LogTracer.i { "$TAG handleDeleteData key=$data" }
        // The reply reports success without checking what clear did.
        PrefRepository.Web.clear(data)
        callback.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callbackResult))
    }

    private fun handleGetData(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val key = jsonObject.toStringValue("parameter")
        val callbackResult: String? = jsonObject.toStringValue("callback")
        var value: String? = PrefRepository.Web.loadWebStorage(key)
        LogTracer.i { "$TAG handleGetData key=$key, value=$value" }
        // The stored value is sent as raw JSON; an empty one is sent as null
        if (value?.length == 0) {
            value = null
        }
        // A missing value also prints as null through the template. A stored [1,2] is sent as
        // '{"value": [1,2]}'.
        callback.invoke(JSONObject().putResultAndCallback(toScriptLiteral("{\"value\": $value}"), callbackResult))
    }

    private fun handleGetStringData(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val key = jsonObject.toStringValue("parameter")
        val callbackResult: String? = jsonObject.toStringValue("callback")
        val value: String? = PrefRepository.Web.loadWebStorage(key)
        LogTracer.i { "$TAG handleGetStringData key=$key, value=$value" }
        // Unlike get, the value is put in as a JSON string, so JSONObject quotes and escapes it. A
        // missing value becomes the text null in quotes: {"value":"null"}.
        val json = JSONObject().put("value", "$value").toString()
        callback.invoke(JSONObject().putResultAndCallback(toScriptLiteral(json), callbackResult))
    }

    private fun handleSetData(jsonObject: JSONObject, callback: (JSONObject) -> Unit) {
        val callbackResult: String? = jsonObject.toStringValue("callback")
        val parameterData = jsonObject.toStringValue("parameter")

        try {
            // The parameter must be a JSON object with key and value; a parse error is answered
            // as a failure.
            val parameterJson = JSONObject(parameterData)
            val key = parameterJson.toStringValue("key")
            val value = parameterJson.toStringValue("value")
            LogTracer.i { "$TAG handleSetData key=$key, value=$value" }
            PrefRepository.Web.saveWebStorage(key, value)
            callback.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callbackResult))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleSetData Error: ${e.message}" }
            callback.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", callbackResult))
        }
    }

    override suspend fun execute(jsonObject: JSONObject) {
        val subType = jsonObject.toStringValue("subType")
        LogTracer.d { "$TAG execute() called with subType=$subType" }
        when (subType) {
            "set" -> handleSetData(jsonObject, callback)
            "get" -> handleGetData(jsonObject, callback)
            "getString" -> handleGetStringData(jsonObject, callback)
            "delete" -> handleDeleteData(jsonObject, callback)
            else -> LogTracer.e { "$TAG Undefined SubType: $subType" }
        }
    }
}
