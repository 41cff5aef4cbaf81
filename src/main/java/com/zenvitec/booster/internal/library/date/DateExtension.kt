package com.zenvitec.booster.internal.library.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val SERVER_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ssXXX"
private const val DATE_WITHOUT_TIMEZONE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"

/** The time as the booster server takes it: ISO 8601 with the device's offset. */
internal fun Date.formattedString(): String =
    SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).format(this)

/** Reads a server date that carries no zone (or whose zone is ignored) as the device's local time. */
internal fun String.toDateWithoutTimezone(): Date {
    val format = SimpleDateFormat(DATE_WITHOUT_TIMEZONE_FORMAT, Locale.US)
    format.timeZone = TimeZone.getDefault()
    return format.parse(this.take(19)) ?: Date(0)
}
