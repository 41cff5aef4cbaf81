/*
 * Hosts the point home page in a WebView laid under a state page and wires the page's JavaScript
 * bridge to native handling. startServiceSetup builds the target URL. Its first successful call
 * creates the state UI, WebView, bridge, ad manager and network monitor, then collects the
 * bridge's event stream into a NativeEventDispatcher for this presenter; later calls only load the
 * new URL. Pause and resume are passed on to the WebView, bridge and ad manager. onDestroyed
 * releases all of these and renews the coroutine scope, so a later setup rebuilds them.
 */
package com.zenrovel.pointhome.view.base

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.zenrovel.pointhome.advertise.controller.AdControllerManager
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.databinding.PhMainPresenterBinding
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.WebViewStateUI
import com.zenrovel.pointhome.view.custom.NetworkStateMonitor
import com.zenrovel.pointhome.webview.OnWebViewListener
import com.zenrovel.pointhome.webview.WebViewFactory
import com.zenrovel.pointhome.webview.js.JsBridgeInterface
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The point home screen: the page's WebView with its JS bridge, the state page over it, the ad
 * views, and the dispatch of the bridge's native events to the handlers below.
 */
abstract class BasePointHomePresenter(
    context: Context,
    attrs: AttributeSet? = null,
    internal open val serviceData: PointHomeServiceData,
) : FrameLayout(context, attrs) {

    companion object {
        private const val TAG = "[BasePointHomePresenter]"
        const val URL_BLANK = "about:blank"
    }

    /**
     * Logs failures from launched coroutines; under the SupervisorJob, one failing child does not
     * cancel the scope.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        LogTracer.e { "$TAG Coroutine error: ${throwable.message}" }
    }
    /**
     * This is a var because onDestroyed cancels it and swaps in a fresh scope; a cancelled scope
     * cannot run new coroutines.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + exceptionHandler)

    /**
     * Inflated and attached during construction, so the state container exists before
     * startServiceSetup runs.
     */
    protected val binding: ViewBinding = PhMainPresenterBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * binding is typed as plain ViewBinding; this cast gives typed access to the state container
     * and root.
     */
    private val mainBinding get() = binding as PhMainPresenterBinding

    internal var webView: WebView? = null
    protected var dialog: AlertDialog? = null
    internal var mainBridgeHandler: JsBridgeInterface? = null
    internal var webViewStateUI: WebViewStateUI? = null
    private var adManager: AdControllerManager? = null
    private var networkMonitor: NetworkStateMonitor? = null
    /**
     * The last URL built by startServiceSetup. requestLoadUrl loads it, and loadFinish compares
     * finished URLs against it.
     */
    private var targetPage = ""

    abstract fun closeMain(data: JSONObject)

    protected abstract fun handleBackPress()

    open fun startServiceSetup(openPageUrl: String, widgetID: String = "", actionID: String = "") {
        LogTracer.d { "$TAG startServiceSetup: $openPageUrl, widgetID=$widgetID, actionID=$actionID" }
        // With a widget id the URL gets /widget/<id>, plus /<actionID> when that is also set. For
        // example, base with widget 7 and action a gives base/widget/7/a. An actionID without a
        // widgetID is ignored.
        targetPage = if (widgetID.isNotEmpty()) {
            "$openPageUrl/widget/$widgetID".let { if (actionID.isNotEmpty()) "$it/$actionID" else it }
        } else {
            openPageUrl
        }
        // Only a call that finds no WebView builds the views. Later calls, such as from
        // handleInWebBrowser, just change targetPage and reload.
        if (webView == null) {
            // A close request from the state page is handled like a back press.
            val state = WebViewStateUI(context).also { it.closeRequest = { handleBackPress() } }
            mainBinding.stateContainer.addView(state, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            webViewStateUI = state
            // If the factory returns no WebView, the method returns before loading anything and
            // webView stays null.
            val mainWebView = WebViewFactory.createWebView(context, createWebViewListener()) ?: return
            // Index 0 puts the WebView beneath the state container, so the state page covers it
            // until a page finishes loading.
            mainBinding.root.addView(mainWebView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            webView = mainWebView
            val bridge = JsBridgeInterface(webView = mainWebView, serviceData = serviceData)
            // The page reaches the bridge as the PointHome object on its window.
            mainWebView.addJavascriptInterface(bridge, "PointHome")
            mainBridgeHandler = bridge
            adManager = AdControllerManager(context, serviceData, mainBinding.root).also { manager ->
                manager.initialize()
                // Ad results go to the page through mainBridgeHandler, which is read at call time,
                // so they are dropped once onDestroyed nulls it.
                manager.onAdEventCallback = { data -> mainBridgeHandler?.sendCallbackMessage(data) }
                manager.onAdClickEvent = { data -> mainBridgeHandler?.sendOnclickMessage(data) }
            }
            // The network monitor is only created on API 24 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                networkMonitor = NetworkStateMonitor(context).apply {
                    listener = object : NetworkStateMonitor.NetworkStateListener {
                        override fun onNetworkAvailable() {}
                        // Only a lost connection acts, by blanking the page; regaining the network
                        // does nothing.
                        override fun onNetworkLost() = handleNoNetwork()
                    }
                    register()
                }
            }
            // Collection runs on the main thread until the scope is cancelled, with each bridge
            // event handed to a NativeEventDispatcher built on this presenter.
            scope.launch { bridge.clientEventBus.events.collect(NativeEventDispatcher(this@BasePointHomePresenter)) }
            // The key listener is set on webView, so it is registered only after webView is
            // assigned.
            registerBackPress()
        }
        requestLoadUrl()
    }

    protected open fun requestLoadUrl() {
        try {
            // An exception from loadUrl is handled like a lost network: the page is blanked.
            webView?.loadUrl(targetPage)
        } catch (e: Exception) {
            LogTracer.e { "$TAG requestLoadUrl Exception: ${e.message}" }
            handleNoNetwork()
        }
    }

    protected open fun handleNoNetwork() {
        LogTracer.e { "$TAG network is not connected" }
        webView?.loadUrl(URL_BLANK)
    }

    private fun createWebViewListener() = object : OnWebViewListener {
        override fun httpError(errorCode: Int) {
            LogTracer.e { "$TAG httpError: $errorCode" }
        }

        override fun loadFinish(url: String) {
            // History is cleared on the blank page and on the target page, ignoring a trailing
            // slash, so back cannot go past the entry page. A finished base/ with targetPage base
            // counts as the target.
            if (url == URL_BLANK || url.trimEnd('/') == targetPage.trimEnd('/')) webView?.clearHistory()
            // The state page hides once any real page finishes. It stays over a blank page, for
            // example after handleNoNetwork or destroyService.
            if (url != URL_BLANK) mainBinding.stateContainer.visibility = View.GONE
        }
    }

    private fun registerBackPress() {
        webView?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Back is consumed on both key down and key up but acted on only on up, so one
                // press gives one handleBackPress.
                if (event.action == KeyEvent.ACTION_UP) handleBackPress()
                true
            } else {
                false
            }
        }
    }

    fun webViewReload() {
        webView?.reload()
    }

    fun clearWebViewFocus() {
        try {
            webView?.clearFocus()
        } catch (e: Exception) {
            LogTracer.e { "$TAG clearWebViewFocus Exception: ${e.message}" }
        }
    }

    /**
     * Leaves the page: the WebView goes blank and the state page shows again until the next setup.
     */
    fun destroyService() {
        webView?.loadUrl(URL_BLANK)
        mainBinding.stateContainer.visibility = View.VISIBLE
    }

    fun onPaused() {
        webView?.onPause()
        mainBridgeHandler?.onPause()
        adManager?.onPause()
    }

    fun onResumed() {
        webView?.onResume()
        mainBridgeHandler?.onResumed()
        adManager?.onResume()
    }

    fun onDestroyed() {
        webView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        // With webView null, the next startServiceSetup rebuilds the views, bridge, ad manager and
        // event collector.
        webView = null
        mainBridgeHandler?.onDestroy()
        mainBridgeHandler = null
        webViewStateUI?.onDestroy()
        webViewStateUI = null
        adManager?.destroy()
        adManager = null
        networkMonitor?.unregister()
        networkMonitor = null
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate + exceptionHandler)
    }

    // Signs in again and reloads the page.
    internal open suspend fun handleExpireEvent() {
        try {
            // If sign-in throws PointHomeError the page is not reloaded. Other exceptions
            // propagate to the caller.
            SessionFunctions.sdkRequestSignIn(serviceData)
            requestLoadUrl()
        } catch (e: PointHomeError) {
            LogTracer.e { "$TAG handleExpireEvent: ${e.message}" }
        }
    }

    internal open fun handleWidgetEvent(event: Event.Widget) {
        LogTracer.d { "$TAG handleWidgetEvent: $event" }
    }

    internal open fun handleInWebBrowser(event: Event.InWebBrowser) {
        // Loads the event's URL as the new target page in the same WebView, with widget and action
        // ids left at their empty defaults.
        startServiceSetup(event.url)
    }

    /**
     * Ad events are dropped while no ad manager exists, that is before setup or after onDestroyed.
     */
    internal fun handleInterstitialEvent(event: Event.Interstitial) { adManager?.loadInterstitial(event) }
    internal fun handleInterstitialRewardEvent(event: Event.InterstitialReward) { adManager?.loadInterstitialReward(event) }
    internal fun handleLoadNativeLoad(event: Event.NativeLoad) { adManager?.loadNative(event) }
    internal fun handleNativeEvent(event: Event.NativeOpen) { adManager?.showNative(event) }
    internal fun handleNativeClose(event: Event.NativeClose) { adManager?.nativeClose(event) }
    internal fun handleNativeHide(event: Event.NativeHide) { adManager?.nativeHide(event) }
    internal fun handleNativeMove(event: Event.NativeMove) { adManager?.nativeMove(event) }
    internal fun handleBannerEvent(event: Event.BannerOpen) { adManager?.showBanner(event) }
    internal fun handleLoadBannerEvent(event: Event.BannerLoad) { adManager?.loadBanner(event) }
    internal fun handleBannerClose(event: Event.BannerClose) { adManager?.bannerClose(event) }
    internal fun handleBannerHide(event: Event.BannerHide) { adManager?.bannerHide(event) }
    internal fun handleBannerMove(event: Event.BannerMove) { adManager?.bannerMove(event) }
}
