/*
 * Builds the native, banner and interstitial ad controllers and connects their load, fail, click
 * and close hooks to two outward callbacks. It then sends each typed Event to the matching
 * controller. Results leave through onAdEventCallback as a JSONObject made by putResultAndCallback
 * from a quoted success string and the event's callback. Clicks leave through onAdClickEvent as a
 * placement string. Before initialize runs, every controller field is null: load calls then do
 * nothing, while show, move, hide and close calls still report success.
 */
package com.zenrovel.pointhome.advertise.controller

import android.content.Context
import android.view.ViewGroup
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import org.json.JSONObject

/**
 * The root receives the native and banner controllers as full-size children, and serviceData is
 * passed into every loadAd call.
 */
internal class AdControllerManager(
    private val context: Context,
    private val serviceData: PointHomeServiceData,
    private val root: ViewGroup
) {
    /**
     * This prefix is added to the log lines of the move, hide and close handlers.
     */
    private val TAG = "[AdControllerManager]"

    // callback
    var onAdEventCallback: ((JSONObject) -> Unit)? = null
    /**
     * Receives the clicked placement wrapped in single quotes, so pid abc arrives as
     * '{"placementID": "abc"}'; clicks are dropped while this is null.
     */
    var onAdClickEvent: ((String) -> Unit)? = null

    // ad_controller

    private var bannerADController: BannerADController? = null
    private var interstitialADController: InterstitialADController? = null
    private var nativeADController: NativeADController? = null

    /**
     * Native is added to root before banner, so the banner view sits later in the child order and
     * draws over the native view where they overlap.
     */
    fun initialize() {
        setupNativeAd()
        setupBannerAd()
        setupInterstitialAd()
    }

    private fun setupNativeAd() {
        nativeADController = NativeADController(context).apply {
            // The load result reaches the caller only through these hooks with the callback the
            // controller hands back, because loadNative itself reports nothing.
            onAdLoaded = { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callback))
            }
            onAdFailed = { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", callback))
            }
            onAdClicked = { pid ->
                onAdClickEvent?.invoke("'{\"placementID\": \"$pid\"}'")

            }
            // Inside apply, this is the controller itself, so the controller is the view placed in
            // root and fills it.
            root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    private fun setupBannerAd() {
        bannerADController = BannerADController(context).apply {
            onAdLoaded = { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callback))
            }
            onAdFailed = { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", callback))
            }
            onAdClicked = { pid ->
                onAdClickEvent?.invoke("'{\"placementID\": \"$pid\"}'")
            }
            root.addView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    /**
     * No view is added to root here, and success is reported only when the ad closes, not when it
     * loads or opens. Clicks are not forwarded to onAdClickEvent.
     */
    private fun setupInterstitialAd() {
        interstitialADController = InterstitialADController(context).apply {
            onAdLoaded = {}
            onAdOpened = {}
            onAdFailed = { callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", callback))
            }
            onAdClicked = {}
            // The first argument of the close hook is ignored; only its callback is used.
            onAdClosed = { _, callback ->
                onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", callback))
            }

        }
    }

    // Native
    internal fun loadNative(event: Event.NativeLoad) {
        nativeADController?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    /**
     * Success is reported right after showPopup with no try block, so an exception here reaches
     * the caller without any result being sent, unlike nativeMove.
     */
    internal fun showNative(event: Event.NativeOpen) {
        nativeADController?.showPopup(event.adSetting)
        onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
    }

    internal fun nativeMove(event: Event.NativeMove) {
        LogTracer.d { "$TAG handleNativeMove called with event: $event" }
        try {
            // A move reuses showPopup with the event's new adSetting, and any exception is turned
            // into a success false result.
            nativeADController?.showPopup(event.adSetting)
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeMove Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    internal fun nativeHide(event: Event.NativeHide) {
        LogTracer.d { "$TAG handleNativeHide called with event: $event" }
        try {
            // Hide and close call different controller methods, yet both report the same way:
            // success true, or success false on an exception.
            nativeADController?.hideNative()
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeHide Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    internal fun nativeClose(event: Event.NativeClose) {
        LogTracer.d { "$TAG handleNativeClose called with event: $event" }
        try {
            nativeADController?.closeNative()
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleNativeClose Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    // Banner
    internal fun loadBanner(event: Event.BannerLoad) {
        LogTracer.d { "handleLoadBannerEvent called with event: $event" }
        bannerADController?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    internal fun showBanner(event: Event.BannerOpen) {
        // Like showNative, this reports success unconditionally and does not catch exceptions.
        // bannerMove below reuses showBanner but catches them.
        bannerADController?.showBanner(event.adSetting)
        onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
    }

    internal fun bannerMove(event: Event.BannerMove) {
        LogTracer.d { "$TAG handleBannerMove called with event: $event" }
        try {
            bannerADController?.showBanner(event.adSetting)
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerMove Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    internal fun bannerHide(event: Event.BannerHide) {
        LogTracer.d { "$TAG handleBannerHide called with event: $event" }
        try {
            bannerADController?.hideBanner()
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerHide Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    internal fun bannerClose(event: Event.BannerClose) {
        LogTracer.d { "$TAG handleBannerClose called with event: $event" }
        try {
            bannerADController?.closeBanner()
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": true}'", event.callback))
        } catch (e: Exception) {
            LogTracer.e { "$TAG handleBannerClose Exception: ${e.message}" }
            onAdEventCallback?.invoke(JSONObject().putResultAndCallback("'{\"success\": false}'", event.callback))
        }
    }

    // Interstitial
    internal fun loadInterstitial(event: Event.Interstitial) {
        LogTracer.d { "handleInterstitialEvent called with event: $event" }
        // Both interstitial kinds use the single interstitial controller, so the only difference
        // between them is the event type that is received.
        interstitialADController?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    // Interstitial Reward
    internal fun loadInterstitialReward(event: Event.InterstitialReward) {
        LogTracer.d { "handleInterstitialRewardEvent called with event: $event" }
        // Load results for this call come back through the interstitial controller's fail or close
        // hooks set in setupInterstitialAd.
        interstitialADController?.loadAd(event.adLoadEntity, serviceData, event.callback)
    }

    // lifecycle management
    fun onPause() {
        // Pause and resume go to the controllers in the same order as initialize, and null
        // controllers are skipped.
        nativeADController?.onPause()
        bannerADController?.onPause()
        interstitialADController?.onPause()
    }

    fun onResume() {
        nativeADController?.onResume()
        bannerADController?.onResume()
        interstitialADController?.onResume()
    }

    fun destroy() {
        // Each controller is destroyed before its view is removed from root. The interstitial
        // controller has no view to remove, and the fields still hold their references afterwards.
        nativeADController?.onDestroy()
        bannerADController?.onDestroy()
        interstitialADController?.onDestroy()
        nativeADController?.let { root.removeView(it) }
        bannerADController?.let { root.removeView(it) }
    }
}
