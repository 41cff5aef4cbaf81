package com.zenrovel.pointhome.core.utils

import org.json.JSONObject

/**
 * Reply channel of the web bridge and the host callbacks: receives the JSON handed back.
 */
typealias EnabledCallback = (JSONObject) -> Unit

/**
 * A missing key or a JSON null gives the default; any other value is read as its text.
 */
internal fun JSONObject.toStringValue(key: String, defaultValue: String = ""): String =
    if (has(key) && !isNull(key)) get(key).toString() else defaultValue

internal fun JSONObject.toIntValue(key: String, defaultValue: Int = 0): Int =
    if (has(key) && !isNull(key)) optInt(key, defaultValue) else defaultValue

internal fun JSONObject.toLongValue(key: String, defaultValue: Long = 0L): Long =
    if (has(key) && !isNull(key)) optLong(key, defaultValue) else defaultValue

internal fun JSONObject.toBooleanValue(key: String, defaultValue: Boolean = false): Boolean =
    if (has(key) && !isNull(key)) optBoolean(key, defaultValue) else defaultValue

/**
 * A nested object, or an object held as JSON text; null when the key holds neither.
 */
internal fun JSONObject.toJSONObjectValue(key: String): JSONObject? =
    optJSONObject(key) ?: (opt(key) as? String)?.let { runCatching { JSONObject(it) }.getOrNull() }

/**
 * Puts the reply text under "result" and the page's callback function name under "callback", the
 * two keys the bridge reads when it answers the page.
 */
internal fun JSONObject.putResultAndCallback(paramValue: String, callback: String?): JSONObject =
    put("result", paramValue).put("callback", callback)

@JvmName("putResultAndCallbackInto")
internal fun putResultAndCallback(mapData: JSONObject, paramValue: String, callback: String?): JSONObject =
    mapData.putResultAndCallback(paramValue, callback)
