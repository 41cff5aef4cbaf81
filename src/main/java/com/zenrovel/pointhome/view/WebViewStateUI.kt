/*
 * Hosts one WebView inside the bound frame layout that loads pages on request and serves the app's
 * assets and resources through a WebViewAssetLoader. The WebView is built during construction,
 * stretched to fill the parent, and given a JavaScript bridge and a client that passes every
 * request to the asset loader. A "close" message from the page calls closeRequest. Callers load
 * pages with requestStateUrl and end with onDestroy, after which the reference is null and further
 * loads do nothing.
 */
package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.webkit.WebViewAssetLoader
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhStateViewBinding
import com.zenrovel.pointhome.view.base.BaseFrameLayout

class WebViewStateUI(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<PhStateViewBinding>(context, attrs) {

    /**
     * Called from the JavaScript bridge, so it runs on the WebView's background bridge thread
     * rather than the main thread.
     */
    var closeRequest: (() -> Unit)? = null
    /**
     * Null only after onDestroy, which is why every use goes through a safe call.
     */
    private var stateWebView: WebView?

    init {
        LogTracer.d { "$TAG init: Initializing content wrapper WebView" }
        stateWebView = initContentWrapper()
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun initContentWrapper(): WebView {
        LogTracer.d { "$TAG initContentWrapper called" }
        val stateWebView = WebView(context)
        with(stateWebView.settings) {
            // This setting is static and process-wide, so every WebView in the app follows the
            // value last set here.
            WebView.setWebContentsDebuggingEnabled(PointHomeSDK.logTraceValue)
            javaScriptEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            // Paths under /assets/ and /res/ on the loader's default domain are answered from app
            // assets and resources.
            val assetLoader = WebViewAssetLoader.Builder()
                .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
                .addPathHandler("/res/", WebViewAssetLoader.ResourcesPathHandler(context)).build()
            stateWebView.webViewClient = AssetLoaderWebViewClient(assetLoader)
        }
        binding.root.addView(
            stateWebView,
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        )
        stateWebView.addJavascriptInterface(PointHomeInterface(), "PointHome")
        LogTracer.d { "$TAG WebView added to binding.root and JS interface set" }
        return stateWebView
    }

    fun onDestroy() {
        LogTracer.d { "$TAG onDestroy called - cleaning up WebView" }
        // Detaches the WebView from the layout before it is blanked, its history cleared and it is
        // destroyed.
        binding.root.removeAllViews()
        stateWebView?.removeAllViews()
        stateWebView?.loadUrl("about:blank")
        stateWebView?.clearHistory()
        stateWebView?.destroy()
        stateWebView = null
        LogTracer.d { "$TAG WebView destroyed and reference cleared" }
    }

    fun onPause() {
        LogTracer.d { "$TAG onPause called" }
    }

    fun onResumed() {
        LogTracer.d { "$TAG onResumed called" }
    }

    fun requestStateUrl(url: String) {
        LogTracer.d { "$TAG requestStateUrl called with url: $url" }
        // Does nothing once onDestroy has cleared the WebView.
        stateWebView?.loadUrl(url)
    }

    inner class PointHomeInterface {

        @JavascriptInterface
        fun postMessage(message: String) {
            LogTracer.d { "$TAG JavaScriptInterface postMessage called with message: $message" }

            // The page asks to be closed with a message of type "close"
            if (message.contains("\"type\":\"close\"")) {
                LogTracer.d { "$TAG JavaScriptInterface received close request" }
                closeRequest?.invoke()
            }
        }
    }

    private class AssetLoaderWebViewClient(
        private val assetLoader: WebViewAssetLoader
    ) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            LogTracer.d { "$TAG onPageStarted for url: $url" }
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
            LogTracer.d { "$TAG shouldInterceptRequest called for: ${request.url}" }
            // A null result from the loader lets the WebView fetch the URL itself.
            return assetLoader.shouldInterceptRequest(request.url)
        }

        @Deprecated("Deprecated in Java")
        override fun shouldInterceptRequest(view: WebView, url: String): WebResourceResponse? {
            LogTracer.d { "$TAG shouldInterceptRequest called for url: $url" }
            return assetLoader.shouldInterceptRequest(Uri.parse(url))
        }
    }

    companion object {
        private const val TAG = "[WebViewStateUI]"
    }
}
