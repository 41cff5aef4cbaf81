/*
 * Builds and configures the WebView that the SDK hosts. createWebView applies scripting, storage
 * and zoom settings and an extended user agent, then installs a client that sends finished pages
 * and main-frame load errors to the given OnWebViewListener. Navigations to the service's own
 * hosts stay in the WebView. Intent, market, mailto and tel links, and any other URL, go to
 * outside apps through PointHomeSDK.appContext with FLAG_ACTIVITY_NEW_TASK, a flag needed when
 * starting from a context that is not an Activity. Each private action*Task helper returns the
 * value that shouldOverrideUrlLoading hands back, where true means the WebView does not load the
 * URL itself.
 */
package com.zenrovel.pointhome.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.Keep
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer

@Keep
internal object WebViewFactory {

    private const val TAG = "[WebViewFactory]"

    /**
     * Both tags are appended to the default user agent in createWebView, native tag first, so
     * loaded pages can read them from the user agent.
     */
    private const val BRIDGE_VER = "PointHome/1.7.0"
    private const val NATIVE_VER = "NativeSDK/2.1.6"

    /**
     * Returns null when constructing the WebView throws, and callers must handle that. The
     * returned view has its settings, client and user agent in place but no page loaded yet.
     */
    @SuppressLint("SetJavaScriptEnabled")
    internal fun createWebView(context: Context, listener: OnWebViewListener): WebView? {
        val webView = try {
            WebView(context)
        } catch (e: Exception) {
            LogTracer.e { "$TAG createWebView Failed :: ${e.message}" }
            return null
        }
        // This block runs only when PointHomeSDK.namValue is true. It accepts third-party cookies
        // for this view and invokes the optional class's registerWebView(WebView). A missing class
        // or a failing call is only logged, and creation continues.
        if (PointHomeSDK.namValue) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            // GfpSdk is optional, so it is looked up by reflection
            try {
                val clazz = Class.forName("com.naver.gfpsdk.GfpSdk")
                val method = clazz.getMethod("registerWebView", WebView::class.java)
                // A null receiver calls the method as static; if it is not static, the exception
                // is caught below.
                method.invoke(null, webView)
                LogTracer.d { "$TAG GfpSdk registerWebView success" }
            } catch (e: ClassNotFoundException) {
                LogTracer.e { "$TAG GfpSdk Not Found." }
            } catch (e: Exception) {
                LogTracer.e { "$TAG GfpSdk Exception: ${e.message ?: "Unknown"}" }
            }
        }
        // A wide viewport with overview mode lays the page out at its declared width and zooms out
        // to fit. Zoom is off both as a gesture and as on-screen controls.
        webView.settings.apply {
            javaScriptEnabled = true
            builtInZoomControls = false
            loadWithOverviewMode = true
            useWideViewPort = true
            displayZoomControls = false
        }
        // Remote debugging follows the SDK's log tracing flag. This is a static setting, so it
        // applies to every WebView in the process, not just this one.
        WebView.setWebContentsDebuggingEnabled(PointHomeSDK.logTraceValue)
        // Scripts may open windows without a user gesture, and media may start playing without
        // one.
        webView.settings.apply {
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            mediaPlaybackRequiresUserGesture = false
        }
        webView.webViewClient = object : WebViewClient() {
            // loadFinish runs before the superclass call, and a null URL is skipped.
            override fun onPageFinished(view: WebView?, url: String?) {
                LogTracer.d { "$TAG onPageFinished for : $url" }
                url?.let {
                    listener.loadFinish(url)
                }
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                LogTracer.d { "$TAG onPageStarted for : $url" }
                super.onPageStarted(view, url, favicon)
            }

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                LogTracer.e { "$TAG onReceivedError : $errorCode" }
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) listener.httpError(errorCode)
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                // HTTP status failures such as 404 are only logged and never reach the listener.
                LogTracer.e { "$TAG onReceivedHttpError : ${errorResponse?.statusCode}" }
                super.onReceivedHttpError(view, request, errorResponse)
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures reach httpError, so a failed image or script inside the
                // page does not mark the whole page as failed. The code passed is a negative
                // WebViewClient ERROR_* value, not an HTTP status; a host lookup failure, for
                // example, gives -2.
                error?.let {
                    if (request?.isForMainFrame == true) listener.httpError(it.errorCode)
                }
                // The label is used only in the log line below. A null error or an unlisted code
                // falls to the else branch.
                val errText = when (error?.errorCode) {
                    WebViewClient.ERROR_AUTHENTICATION -> "Authentication error"
                    WebViewClient.ERROR_BAD_URL -> "Bad URL error"
                    WebViewClient.ERROR_CONNECT -> "Connection error"
                    WebViewClient.ERROR_FAILED_SSL_HANDSHAKE -> "SSL Handshake failed"
                    WebViewClient.ERROR_HOST_LOOKUP -> {
                        // A host lookup failure also stops the current load.
                        view?.stopLoading()
                        "Host lookup error"
                    }

                    WebViewClient.ERROR_IO -> "I/O error"
                    WebViewClient.ERROR_PROXY_AUTHENTICATION -> "Proxy authentication error"
                    WebViewClient.ERROR_REDIRECT_LOOP -> "Redirect loop error"
                    WebViewClient.ERROR_TIMEOUT -> "Timeout error"
                    WebViewClient.ERROR_TOO_MANY_REQUESTS -> "Too many requests error"
                    WebViewClient.ERROR_UNKNOWN -> "Unknown error"
                    WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME -> "Unsupported auth scheme error"
                    WebViewClient.ERROR_UNSUPPORTED_SCHEME -> "Unsupported scheme error"
                    else -> "Error not categorized"
                }
                LogTracer.e { "$TAG onReceivedError : $errText, ${error?.errorCode}" }
            }

            override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                // A page whose certificate fails validation is not loaded
                handler?.cancel()
            }

            // This override is used only below API 24. From 24 on it defers to the superclass,
            // which returns false and leaves the load to the WebView. Its body copies the request
            // overload, so any change must be made in both.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    try {
                        val uri = Uri.parse(url)
                        val host = uri.host
                        LogTracer.e { "$TAG shouldOverrideUrlLoading uri:: $uri" }
                        // The service's own hosts stay inside the WebView
                        if (
                            host != null && (host.endsWith("zenrovel.com")
                                    || host.endsWith("mncade.com")
                                    || host.startsWith("192.168.0"))
                        ) {
                            return false
                        }
                        when (uri.scheme) {
                            "intent" -> {
                                return actionIntentTask(uri)
                            }

                            "market" -> {
                                return actionMarketTask(uri)
                            }

                            "mailto" -> {
                                return actionMailToTask(uri)
                            }

                            "tel" -> {
                                return actionTelTask(uri)
                            }
                        }
                        LogTracer.e { "$TAG shouldOverrideUrlLoading No filter: $uri" }
                        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        PointHomeSDK.appContext.startActivity(intent)
                        true
                    } catch (e: Exception) {
                        LogTracer.e { "$TAG shouldOverrideUrlLoading Exception: ${e.message}" }
                        false
                    }
                } else {
                    super.shouldOverrideUrlLoading(view, url)
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return try {
                    // A null request or URL leaves the load to the WebView.
                    val uri = request?.url ?: return false
                    val host = uri.host
                    LogTracer.e { "$TAG shouldOverrideUrlLoading uri:: $uri" }
                    // The service's own hosts stay inside the WebView
                    if (
                        host != null && (host.endsWith("zenrovel.com")
                                || host.endsWith("mncade.com")
                                || host.startsWith("192.168.0"))
                    ) {
                        return false
                    }
                    // Each scheme helper supplies the final result. The mailto, tel and market
                    // helpers always return true, so those URIs never load in the WebView, even
                    // when no app handles them.
                    when (uri.scheme) {
                        "intent" -> {
                            return actionIntentTask(uri)
                        }

                        "market" -> {
                            return actionMarketTask(uri)
                        }

                        "mailto" -> {
                            return actionMailToTask(uri)
                        }

                        "tel" -> {
                            return actionTelTask(uri)
                        }
                    }
                    // Any other scheme, including http and https to other hosts, opens in an
                    // outside app. If startActivity throws, the catch returns false and the
                    // WebView loads the URL itself.
                    LogTracer.e { "$TAG shouldOverrideUrlLoading No filter: $uri" }
                    val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    PointHomeSDK.appContext.startActivity(intent)
                    true
                } catch (e: Exception) {
                    LogTracer.e { "$TAG shouldOverrideUrlLoading Exception: ${e.message}" }
                    false
                }
            }
        }
        // The result is the default string followed by the two tags, for example "<default>
        // NativeSDK/2.1.6 PointHome/1.7.0".
        webView.settings.userAgentString = "${webView.settings.userAgentString} $NATIVE_VER $BRIDGE_VER"
        webView.overScrollMode = View.OVER_SCROLL_NEVER
        LogTracer.d { "$TAG UserAgentInfo : ${webView.settings.userAgentString}" }
        return webView
    }

    /**
     * Returns false when the URI cannot be parsed, or when no activity and no fallback can be
     * started; otherwise it returns true.
     */
    private fun actionIntentTask(uri: Uri): Boolean {
        val actionIntent = try {
            LogTracer.d { "$TAG actionIntentTask Start :: uri : $uri" }
            Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionIntentTask Exception :: actionIntent parse Exception ${e.message}" }
            null
        }
        if (actionIntent != null) {
            try {
                // The intent is limited to browsable activities, and its explicit component and
                // selector are cleared, so the target is resolved only from action, data,
                // categories and package.
                actionIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                actionIntent.component = null
                actionIntent.selector = null
                actionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                PointHomeSDK.appContext.startActivity(actionIntent)
                return true
            } catch (e: ActivityNotFoundException) {
                LogTracer.e { "$TAG actionIntentTask ActivityNotFoundException" }
                // Fall back to launching the installed app, then to its store page
                try {
                    // With no package in the URI, appPkgName is empty and both fallbacks are
                    // skipped. The method then returns false, which leaves the URL to the WebView.
                    val appPkgName = actionIntent.`package` ?: ""
                    if (appPkgName.isNotEmpty()) {
                        val launchIntent = PointHomeSDK.appContext.packageManager
                            .getLaunchIntentForPackage(appPkgName)
                        if (launchIntent != null) {
                            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            PointHomeSDK.appContext.startActivity(launchIntent)
                            return true
                        }
                    }
                    if (appPkgName.isNotEmpty()) {
                        val actionPackageMarket = Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse("market://details?id=$appPkgName")
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                        PointHomeSDK.appContext.startActivity(actionPackageMarket)
                        return true
                    }
                    return false
                } catch (e: Exception) {
                    LogTracer.e { "$TAG actionIntentTask Exception :: actionPackageName error ${e.message}" }
                    return false
                }
            }
        } else {
            LogTracer.e { "$TAG actionIntentTask: actionIntent is null" }
            return false
        }
    }

    /**
     * Always returns true, because a failing start is only logged. The mailto: URI is passed as
     * data unchanged.
     */
    private fun actionMailToTask(uri: Uri): Boolean {
        try {
            LogTracer.d { "$TAG actionMailToTask Start :: uri : $uri" }
            val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PointHomeSDK.appContext.startActivity(intent)
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionMailToTask Exception :: ${e.message}" }
        }
        return true
    }

    private fun actionTelTask(uri: Uri): Boolean {
        try {
            LogTracer.d { "$TAG actionTelTask Start :: uri : $uri" }
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            // Like the mail helper, this method returns true even when the start fails.
            val intent = Intent(Intent.ACTION_DIAL, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            PointHomeSDK.appContext.startActivity(intent)
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionTelTask Exception :: ${e.message}" }
        }
        return true
    }

    private fun actionMarketTask(uri: Uri): Boolean {
        try {
            LogTracer.d { "$TAG actionMarketTask Start :: uri : $uri" }
            // Without an id parameter, the original URI is started as-is and true is returned at
            // once.
            val id = uri.getQueryParameter("id") ?: run {
                PointHomeSDK.appContext.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                return true
            }
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$id")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Open the web store page when no market app can handle the intent
            if (intent.resolveActivity(PointHomeSDK.appContext.packageManager) != null) {
                PointHomeSDK.appContext.startActivity(intent)
            } else {
                val webIntent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=$id")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                PointHomeSDK.appContext.startActivity(webIntent)
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG actionMarketTask Exception :: ${e.message}" }
        }
        // True is returned even when every start failed, so the WebView never loads a market: URI
        // itself.
        return true
    }

}
