/*
 * Hosts a WebView-based PointHome page inside a FrameLayout, exposes a JavaScript bridge named
 * "PointHome" to it, and connects that bridge to an ad controller. Control starts at
 * startServiceSetup, which builds the target URL, creates the WebView and bridge, then the ad
 * manager, optionally a network monitor, loads the page, starts collecting bridge events and
 * installs back-key handling. Bridge events flow through one main-thread coroutine into ad calls
 * or UI handlers, and ad results flow back to the page through the same bridge. The host must
 * forward onPaused, onResumed and onDestroyed, and only after setup, because adManager is
 * lateinit. Subclasses decide what back-at-root and main-close do.
 */
package com.zenrovel.pointhome.view.custom

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.advertise.controller.AdControllerManager
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.checkNetworkState
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.WebViewStateUI
import com.zenrovel.pointhome.webview.OnWebViewListener
import com.zenrovel.pointhome.webview.WebViewFactory
import com.zenrovel.pointhome.webview.js.JsBridgeInterface

import java.net.URI

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.json.JSONObject

abstract class PointHomeBaseView(
    context: Context,
    attrs: AttributeSet? = null,
    internal open val serviceData: PointHomeServiceData,
): FrameLayout(context, attrs) {

    companion object {
        private const val TAG = "[BasePointHomePresenter]"
        const val URL_ERROR = "https://appassets.androidplatform.net/assets/pointhome-networkerror.html"
        const val URL_LOADING = "https://appassets.androidplatform.net/assets/pointhome-loading.html"
        /**
         * Loaded to drop the current page on network loss and teardown; loadFinish clears history
         * when this URL finishes loading.
         */
        const val URL_BLANK = "about:blank"
    }

    ////////////////////////////////////////////////////////////////////
    // Properties and variables
    ////////////////////////////////////////////////////////////////////
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogTracer.e { "[BasePointHomePresenter] Coroutine error: ${throwable.message}" }
    }
    /**
     * SupervisorJob keeps one failed child from cancelling the others, Main.immediate runs event
     * handlers on the UI thread that WebView and view calls need, and the handler only logs
     * uncaught errors; once cancelled, this scope cannot launch anything again.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + exceptionHandler)

    // UI 관련
    internal lateinit var adManager: AdControllerManager
    /**
     * The inflated R.id.root container; the WebView and the ad manager both place their views
     * here.
     */
    private var presenterRootView: FrameLayout
    private var webView: WebView? = null
    protected var dialog: AlertDialog? = null

    // JS Bridge
    internal var mainBridgeHandler: JsBridgeInterface? = null

    // WebView 상태 관리를 위한 변수
    private var webViewStateUI: WebViewStateUI? = null

    // 네트워크 관리
    private lateinit var networkMonitor: NetworkStateMonitor

    // URI 관련
    private var targetPage = ""
    private var widgetID = ""

    ////////////////////////////////////////////////////////////////////
    // 초기화, 생성자 부분
    ////////////////////////////////////////////////////////////////////
    init {
        LayoutInflater.from(context).inflate(R.layout.ph_main_presenter, this, true)
        // Throws if ph_main_presenter has no FrameLayout with id root.
        presenterRootView = findViewById<FrameLayout>(R.id.root)!!
    }


    ////////////////////////////////////////////////////////////////////
    // 초기화, 생성하는 부분
    /////////////////////////////////////////////////////////////////////
    private fun networkMonitorInitialize() {
        // Only loss of network is acted on; regaining it does nothing, so the page is not reloaded
        // automatically.
        networkMonitor = NetworkStateMonitor(context).apply {
            listener = object : NetworkStateMonitor.NetworkStateListener {
                override fun onNetworkAvailable() { }

                override fun onNetworkLost() {
                    handleNoNetwork()
                }
            }
            register()
        }
    }

    /**
     * Default reaction to no network is a blank page; overrides can add their own error UI.
     */
    protected open fun handleNoNetwork() {
        LogTracer.e { "$TAG -> NetworkStateError -> NetworkNotConnection" }
        try {
            webView?.loadUrl(URL_BLANK)
        } catch (e: Exception) {
            LogTracer.e { "$TAG -> handleNoNetwork Exception: ${e.message}" }
        }
    }

    protected abstract fun handleBackPress()

    ////////////////////////////////////////////////////////////////////
    //  AdManager Functions
    ////////////////////////////////////////////////////////////////////
    private fun adManagerInitialize() {
        // The ad manager shares presenterRootView so ad views sit in the same container as the
        // WebView, and its callbacks send ad results back to the page; the null-safe calls drop
        // them once the bridge is cleared in onDestroyed.
        adManager = AdControllerManager(getContext(), serviceData, presenterRootView)
        adManager.initialize()
        adManager.onAdEventCallback = { data ->
            mainBridgeHandler?.sendCallbackMessage(data)
        }
        adManager.onAdClickEvent = { data ->
            mainBridgeHandler?.sendOnclickMessage(data)
        }
    }

    ////////////////////////////////////////////////////////////////////
    // 이벤트 처리 부분
    ////////////////////////////////////////////////////////////////////
    private fun nativeEventObserve() {
        LogTracer.d { "$TAG -> nativeEventObserve() started" }
        // If mainBridgeHandler is still null when this runs, the safe call skips collection and no
        // event is ever handled, so this must follow webViewManagerInitialize.
        scope.launch {
            mainBridgeHandler?.clientEventBus?.events?.collect { event ->
                LogTracer.d { "$TAG -> nativeEventObserve() received event: $event" }
                // Events are handled one at a time in arrival order, so a suspending handler such
                // as handleExpireEvent holds back later events until it returns.
                when (event) {
                    // Interstitial Ads
                    is Event.Interstitial -> adManager.loadInterstitial(event)
                    is Event.InterstitialReward -> adManager.loadInterstitialReward(event)

                    // Native Ads
                    is Event.NativeLoad -> adManager.loadNative(event)
                    is Event.NativeOpen -> adManager.showNative(event)
                    is Event.NativeClose -> adManager.nativeClose(event)
                    is Event.NativeHide -> adManager.nativeHide(event)
                    is Event.NativeMove -> adManager.nativeMove(event)

                    is Event.BannerLoad -> adManager.loadBanner(event)
                    is Event.BannerOpen -> adManager.showBanner(event)
                    is Event.BannerClose -> adManager.bannerClose(event)
                    is Event.BannerHide -> adManager.bannerHide(event)
                    is Event.BannerMove -> adManager.bannerMove(event)

                    // UI Actions
                    is Event.Expire -> handleExpireEvent()
                    is Event.Main -> closeMain(event.data)
                    is Event.Widget -> handleWidgetEvent(event)
                    is Event.InWebBrowser -> handleInWebBrowser(event)
                }
            }
        }
    }

    // Signs in again and reloads the target page
    protected open suspend fun handleExpireEvent() {
        LogTracer.d { "$TAG handleExpireEvent called" }
        // Only PointHomeError is caught; any other exception escapes collect, ends the
        // event-collection coroutine and is only logged by exceptionHandler.
        try {
            SessionFunctions.sdkRequestSignIn(serviceData)
            requestLoadUrl()
        } catch (e: PointHomeError) {
            LogTracer.e { "$TAG handleExpireEvent PointHomeError: ${e.message}" }
        }
    }

    abstract fun closeMain(data: JSONObject)

    internal open fun handleWidgetEvent(event: Event.Widget) {
        LogTracer.d { "$TAG handleWidgetEvent called with event: $event" }
    }

    internal open fun handleInWebBrowser(event: Event.InWebBrowser) {
        LogTracer.d { "$TAG handleInWebBrowser called with url: ${event.url}" }
        // With a WebView already built, the existing page navigates; otherwise the URL becomes the
        // base host for a full setup.
        if (webView != null) {
            targetPage = event.url
            requestLoadUrl()
        } else {
            startServiceSetup(event.url)
        }
    }


    ///////////////////////////////////////////////////////////////////////////////
    // WebView 관련 함수
    ///////////////////////////////////////////////////////////////////////////////
    private fun normalizeUrl(url: String): URI? {
        LogTracer.d { "$TAG normalizeUrl called with url: $url" }
        try {
            val uri = URI(url)
            val scheme = uri.scheme?.lowercase() ?: return null
            val host = uri.host?.lowercase() ?: return null
            val port = when {
                scheme == "http" && uri.port == 80 -> -1
                scheme == "https" && uri.port == 443 -> -1
                else -> uri.port
            }
            var path = uri.path
            LogTracer.d {
            """
                |${TAG} normalizeUrl Target : $uri
                |path.endsWith(/) : ${path.endsWith("/")}
                """.trimMargin()
            }
            if (path.endsWith("/")) {
                path = path.removeSuffix("/")
            }
            return URI(scheme, uri.userInfo, host, port, path, null, null)
        } catch (e: Exception) {
            LogTracer.e { "$TAG normalizeUrl Exception: ${e.message}" }
            return null
        }
    }


    fun areUrlsEqual(url: String): Boolean {
        fun normalizeHost(urlString: String): String {
            // *** www. 또는 m.을 제거 (http:// 또는 https:// 뒤에 연결된 것만)
            // 열린 URL의 호스트가 www 또는 m으로 시작해도 실제 사이트와 같은 사이트로 판별을 하기 위해
            return urlString.replace(Regex("^(https?://)(www\\.|m\\.)"), "$1")
        }

        val normalizedUri = normalizeUrl(url)
        if (normalizedUri == null) {
            LogTracer.e { "$TAG normalizedUri == null" }
            return false
        }
        LogTracer.d { """
            $TAG areUrlsEqual:
              TargetUrl: $targetPage
              normalizedUri: $normalizedUri
            """.trimIndent()
        }
        return normalizeHost(targetPage) == normalizeHost(normalizedUri.toString())
    }

    private fun createWebViewListener(): OnWebViewListener {
        return object : OnWebViewListener {
            override fun httpError(errorCode: Int) {
                LogTracer.e { "$TAG httpError received: $errorCode" }
                when (errorCode) {
                    WebViewClient.ERROR_HOST_LOOKUP, WebViewClient.ERROR_CONNECT -> {
                        // Below API N no network monitor is registered, so this connection-error
                        // path is how loss of network is detected there.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                            if (!PointHomeSDK.appContext.checkNetworkState()) {
                                LogTracer.e { "$TAG httpError Detect -  Network disconnected" }

                                webView?.loadUrl(URL_BLANK)
                                //네트워크 에러 처리
                                handleNoNetwork()
                            } else {
                                LogTracer.e { "$TAG httpError Detect But Network is connected" }
                            }
                        } else {
                            LogTracer.e { "$TAG httpError Detect But VERSION_CODES.N or higher" }
                        }
                    }
                    else -> {}
                }
            }

            override fun loadFinish(url: String) {
                LogTracer.d { "$TAG loadFinish: $url" }

                when {
                    // Clearing history on blank and on the target page makes that page the root of
                    // the back stack, so the back key there reaches handleBackPress instead of
                    // earlier pages.
                    URL_BLANK.equals(other = url) -> {
                        webView?.clearHistory()
                    }
                    areUrlsEqual(url) -> {
                        webView?.clearHistory()
                        LogTracer.d { "$TAG WebViewState Done" }
                    }
                    else -> {}
                }
            }
        }
    }

    private fun registerBackPress() {
        // The listener fires only while the WebView has focus.
        webView?.setOnKeyListener { _, keyCode, event ->
            when {
                keyCode == KeyEvent.KEYCODE_BACK && webView != null -> {
                    // Acting only on ACTION_UP while returning true for both down and up consumes
                    // the key without handling it twice.
                    if (event.action == KeyEvent.ACTION_UP) {
                        LogTracer.d { "$TAG Back key pressed - handling back press" }
                        if (webView?.canGoBack() == true) {
                            webView?.goBack()
                        } else {
                            handleBackPress()
                        }
                    }
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Tears down in order: detach the WebView, blank it, clear history, destroy it, then release
     * the bridge and ads. adManager throws UninitializedPropertyAccessException if
     * startServiceSetup never ran, which also applies to onPaused and onResumed.
     */
    fun onDestroyed() {
        webView?.let { webView ->
            (webView.parent as? ViewGroup)?.removeView(webView)
            webView.removeAllViews()
            webView.loadUrl(URL_BLANK)
            webView.clearHistory()
            webView.destroy()
        }
        mainBridgeHandler?.onDestroy()
        webView = null
        mainBridgeHandler = null
        adManager.destroy()

        // Matches the API guard in startServiceSetup, since networkMonitor is only created on API
        // N and higher.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkMonitor.unregister()
        }
        scope.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here is permanent, so reattaching the view does not restart event collection.
        scope.cancel()
    }

    // WebView 상태 관리 함수 구현
    fun onPaused() {
        webView?.onPause()
        adManager.onPause()
    }

    fun onResumed() {
        webView?.onResume()
        adManager.onResume()
    }

    /**
     * The WebView is added to the container before any ad views, so views added later draw above
     * it in FrameLayout order. The bridge is exposed to page scripts as window.PointHome.
     */
    private fun webViewManagerInitialize() {
        val mainWebView =
            WebViewFactory.createWebView(
                context = context,
                listener = createWebViewListener()
            )
        presenterRootView.addView(
            mainWebView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        webView = mainWebView
        val jsBridge = JsBridgeInterface(
            webView = mainWebView,
            serviceData = serviceData
        )
        webView?.addJavascriptInterface(jsBridge, "PointHome") // 웹뷰에서 사용할 이름 설정
        mainBridgeHandler = jsBridge
    }

    protected open fun requestLoadUrl() {
        LogTracer.d { "$TAG -> requestLoadUrl() loading URL: $targetPage" }
        // A throwing loadUrl is treated the same as a lost network.
        try {
            webView?.loadUrl(targetPage)
        } catch (e: Exception) {
            LogTracer.e { "$TAG -> requestLoadUrl Exception: ${e.message}" }
            handleNoNetwork()
        }
    }

    protected open fun webViewResumed() {
        LogTracer.d { "$TAG -> webViewResumed()" }
        webView?.onResume()
        // resumeTimers affects every WebView in the process, not only this one.
        webView?.resumeTimers()
    }

    open fun startServiceSetup(baseHost: String, widgetID: String = "", actionID: String = "") {
        LogTracer.d {
            "$TAG startServiceSetup called with baseHost=$baseHost, widgetID=$widgetID, actionID=$actionID"
        }
        targetPage = if (widgetID.isNotEmpty()) {
            this.widgetID = widgetID
            "$baseHost/widget/$widgetID".let {
                if (actionID.isNotEmpty()) "$it/$actionID" else it
            }
        } else {
            baseHost
        }

        // The WebView and bridge come first because the ad callbacks and the event collector read
        // mainBridgeHandler.
        webViewManagerInitialize()
        adManagerInitialize()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            networkMonitorInitialize()
        }

        requestLoadUrl()
        nativeEventObserve()
        registerBackPress()
    }
}
