package com.zenvitec.buzzheadlinenews.internal.data

import android.util.Base64

/**
 * The app id travels Base64-encoded (UTF-8, no line breaks) in the news requests.
 */
internal object Base64Util {
    fun encode(value: String): String = Base64.encodeToString(value.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
}
