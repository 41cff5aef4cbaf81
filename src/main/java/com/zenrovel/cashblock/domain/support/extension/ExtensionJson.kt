package com.zenrovel.cashblock.domain.support.extension

import org.joda.time.DateTime
import org.json.JSONArray
import org.json.JSONObject

/**
 * Readers of the block's answers: a missing key or a JSON null gives the default.
 */
fun JSONObject.toStringValue(key: String, default: String = ""): String =
    if (has(key) && !isNull(key)) get(key).toString() else default

fun JSONObject.toStringValue(name: String): String = toStringValue(key = name, default = "")

fun JSONObject.toIntValue(key: String, default: Int = 0): Int =
    if (has(key) && !isNull(key)) optInt(key, default) else default

fun JSONObject.toLongValue(key: String, default: Long = 0L): Long =
    if (has(key) && !isNull(key)) optLong(key, default) else default

fun JSONObject.toFloatValue(key: String, default: Float = 0f): Float =
    if (has(key) && !isNull(key)) optDouble(key, default.toDouble()).toFloat() else default

fun JSONObject.toBooleanValue(key: String, default: Boolean = false): Boolean =
    if (has(key) && !isNull(key)) optBoolean(key, default) else default

/**
 * A nested object, or one held as JSON text; null when the key holds neither.
 */
fun JSONObject.toJSONObjectValue(key: String): JSONObject? =
    optJSONObject(key) ?: (opt(key) as? String)?.let { runCatching { JSONObject(it) }.getOrNull() }

fun JSONObject.toJSONArrayValue(key: String): JSONArray? =
    optJSONArray(key) ?: (opt(key) as? String)?.let { runCatching { JSONArray(it) }.getOrNull() }

/**
 * An ISO-8601 date-time text; null when missing or unreadable.
 */
fun JSONObject.toDateTimeValue(key: String): DateTime? =
    toStringValue(key).takeIf { it.isNotEmpty() }?.let { runCatching { DateTime.parse(it) }.getOrNull() }

/**
 * Runs block for each object of the array, in order; entries that are not objects are skipped.
 */
inline fun JSONArray.until(block: (JSONObject) -> Unit) {
    for (index in 0 until length()) {
        optJSONObject(index)?.let(block)
    }
}
