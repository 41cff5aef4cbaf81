package com.zenvitec.buzzad.benefit.feed.web

import org.json.JSONObject

/**
 * The answer to one web page request (matched by [requestId]) that the hub hands to
 * `window.zenvitecSdk.handleResponse`.
 */
data class NativeResponse(
    val requestId: String?,
    val data: Any? = null,
    val error: String? = null,
) {
    fun toJsonObject(): JSONObject =
        JSONObject().apply {
            put("requestId", requestId ?: JSONObject.NULL)
            put("data", data ?: JSONObject.NULL)
            put("error", error ?: JSONObject.NULL)
        }
}
