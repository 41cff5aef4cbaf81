/*
 * Callbacks a webview reports: HTTP error codes and finished page URLs.
 */
package com.zenrovel.pointhome.webview

import androidx.annotation.Keep

@Keep
interface OnWebViewListener {
    fun httpError(errorCode: Int)
    fun loadFinish(url: String)
}
