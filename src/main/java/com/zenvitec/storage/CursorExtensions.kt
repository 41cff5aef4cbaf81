package com.zenvitec.storage

import android.database.Cursor

/**
 * Column reads by name for the DAOs built on [BuzzDao]; a missing column throws.
 */
fun Cursor.getInt(columnName: String): Int = getInt(getColumnIndexOrThrow(columnName))

fun Cursor.getLong(columnName: String): Long = getLong(getColumnIndexOrThrow(columnName))

fun Cursor.getString(columnName: String): String = getString(getColumnIndexOrThrow(columnName))

fun Cursor.getStringOrNull(columnName: String): String? =
    getColumnIndexOrThrow(columnName).let { if (isNull(it)) null else getString(it) }

/**
 * Maps every row, from the first, with [transform].
 */
fun <T> Cursor.toList(transform: (Cursor) -> T): List<T> {
    val items = ArrayList<T>(count.coerceAtLeast(0))
    if (moveToFirst()) {
        do {
            items.add(transform(this))
        } while (moveToNext())
    }
    return items
}
