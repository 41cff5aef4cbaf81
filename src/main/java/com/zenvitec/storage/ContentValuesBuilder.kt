package com.zenvitec.storage

import android.content.ContentValues

/**
 * DSL builder for creating ContentValues in a fluent, type-safe way.
 *
 * Example:
 * ```kotlin
 * val values = buildContentValues {
 *     put("name", "John")
 *     put("age", 30)
 *     put("created_at", System.currentTimeMillis())
 *     putNull("deleted_at")
 * }
 * ```
 */
internal fun buildContentValues(
    block: ContentValues.() -> Unit
): ContentValues {
    // apply returns the receiver, so every put made in block ends up in the returned instance.
    return ContentValues().apply(block)
}

/**
 * Creates ContentValues from key-value pairs. Booleans are stored as 1 or 0.
 *
 * Example:
 * ```kotlin
 * val values = contentValuesOf(
 *     "name" to "John",
 *     "age" to 30
 * )
 * ```
 */
internal fun contentValuesOf(vararg pairs: Pair<String, Any?>): ContentValues {
    // Sized to the pair count up front; a repeated key keeps only its last value.
    return ContentValues(pairs.size).apply {
        pairs.forEach { (key, value) ->
            when (value) {
                // null becomes an explicit SQL NULL. Types not listed below, such as Char, throw.
                null -> putNull(key)
                is String -> put(key, value)
                is Int -> put(key, value)
                is Long -> put(key, value)
                is Boolean -> put(key, if (value) 1 else 0)
                is Float -> put(key, value)
                is Double -> put(key, value)
                is ByteArray -> put(key, value)
                is Byte -> put(key, value)
                is Short -> put(key, value)
                else -> throw IllegalArgumentException("Unsupported value type: ${value::class.java}")
            }
        }
    }
}
