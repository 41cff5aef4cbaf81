package com.zenvitec.buzzad.benefit.feed.web

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Web view client of the hub's pages: reports a failed main-frame load to [onError] with its
 * code (the web view's error code, or the HTTP status).
 */
class BuzzBenefitHubWebViewClient(
    private val onError: (Int) -> Unit,
) : WebViewClient() {
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            BuzzLog.e(TAG, "onReceivedError: ${error.errorCode} ${error.description} ${request.url}")
            onError(error.errorCode)
        }
    }

    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
        super.onReceivedHttpError(view, request, errorResponse)
        if (request.isForMainFrame) {
            BuzzLog.e(TAG, "onReceivedHttpError: ${errorResponse.statusCode} ${request.url}")
            onError(errorResponse.statusCode)
        }
    }

    companion object {
        private const val TAG = "BuzzBenefitHubWebViewClient"
    }
}
