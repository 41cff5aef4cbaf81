/*
 * Small helpers for display and URL text: dp/px scaling by the system display density, HTML
 * parsing across API levels, grouped number formatting and URL coding that swallows errors.
 */
package com.zenrovel.pointhome.core.utils

import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import com.zenrovel.pointhome.core.network.Envelope
import java.net.URLDecoder
import java.net.URLEncoder

internal fun Float.getToDP(): Float {
    // Uses system-wide metrics, e.g. 300 at density 3.0 gives 100.
    val density: Float = Resources.getSystem().displayMetrics.density
    return this / density
}

internal fun Int.getToDP(): Float {
    val density: Float = Resources.getSystem().displayMetrics.density
    return this / density
}

internal fun String.getToHtml(): Spanned = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
    @Suppress("DEPRECATION")
    Html.fromHtml(this)
} else {
    Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}

internal fun Int.getToLocale(): String = String.format("%,d", this)

internal fun Float.getToPX(): Float {
    val density: Float = Resources.getSystem().displayMetrics.density
    // The 0.5f makes later truncation round to nearest: 7 at density 1.5 gives 11.0 rather than
    // 10.5.
    return (this * density) + 0.5f
}

internal fun Int.getToPX(): Float {
    val density: Float = Resources.getSystem().displayMetrics.density
    return (this * density) + 0.5f
}

/**
 * Only adds a missing leading #; the rest is not checked.
 */
internal fun String.getVerifyHexColor() : String {
    return if (!this.startsWith("#")) {
        "#$this"
    } else {
        this
    }
}

internal fun String.replaceEmpty(replace: String): String {
    return if (this.isEmpty()) replace else this
}

internal fun Int.toLocaleOver(over: Int): String {
    // Caps the number shown, e.g. 1500 with over 999 gives "999+"; grouping follows the default
    // locale.
    return if (this >= over) {
        String.format("%,d", over) + "+"
    } else {
        String.format("%,d", this)
    }
}

/**
 * Returns an empty string when decoding fails, e.g. on a malformed % escape.
 */
internal fun String.urlDecode(encodeType: Envelope.EncodeType = Envelope.EncodeType.UTF8) = try {
    URLDecoder.decode(this, encodeType.value)
} catch (e: Exception) {
    ""
}

internal fun String.urlEncode(encodeType: Envelope.EncodeType = Envelope.EncodeType.UTF8) = try {
    URLEncoder.encode(this, encodeType.value)
} catch (e: Exception) {
    ""
}
