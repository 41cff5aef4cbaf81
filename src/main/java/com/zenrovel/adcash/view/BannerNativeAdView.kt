/*
 * Hosts a banner native ad inside a FrameLayout. The placement id comes from the XML attribute or
 * setPlacementId, and the network settings come from configureNative. Callers should set both
 * before requestAd, which builds a new BannerNativeAdLoader with this view as its container and
 * the shared callback. The callback makes the view visible on load and passes load, failure and
 * click events to the Listener. Pause, resume, destroy and window detachment are forwarded to
 * whichever loader was created last.
 */
package com.zenrovel.adcash.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.zenrovel.adcash.ADCashSettings
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.adcash.R
import com.zenrovel.adcash.loader.BannerNativeAdLoader
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeConfig
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeLoaderConfigBuilder
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeNetworkType
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit

@SuppressLint("Recycle")
class BannerNativeAdView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val sourceName = "BannerNativeAdLoader"

    interface Listener {
        fun onLoaded()
        fun onFailed(adError: AdError)
        fun onClicked()
    }

    /**
     * Stays empty unless the XML attribute or setPlacementId supplies a value, and an empty id
     * makes requestAd fail with INVALID_APID_TYPE.
     */
    private var placementId: String = ""

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BannerNativeAdView).let {
            this.placementId = it.getString(R.styleable.BannerNativeAdView_adCashBannerAdViewPlacementId).orEmpty()
            it.recycle()
        }
    }

    private var listener: Listener? = null
    private var bannerNativeAdLoader: BannerNativeAdLoader? = null
    /**
     * Only onLoaded is posted to the view's queue so that the visibility change runs there.
     * Failures and clicks reach the listener directly, on whatever thread the loader calls from.
     */
    private val callback = object : BannerNativeAdLoader.BannerNativeListener {
        override fun onLoaded() {
            post {
                visibility = VISIBLE
                listener?.onLoaded()
            }
        }

        override fun onFailed(error: AdError) {
            listener?.onFailed(error)
        }

        override fun onClicked() {
            listener?.onClicked()
        }
    }
    /**
     * Stays null until configureNative is called, and while it is null requestAd reports
     * SSP_EXCEPTION instead of loading.
     */
    private var nativeConfig: Map<NativeNetworkType, NativeConfig>? = null
    private var mediationExtra: HashMap<String, Any>? = null

    private fun executeADLoader() {
        if (this.placementId.isEmpty()) {
            ADCashSettings.printout.error(source = sourceName) {
                "$sourceName: placement id is empty. placement id must be not empty or null."
            }
            this.listener?.onFailed(AdError.of(AdErrorUnit.INVALID_APID_TYPE))
            return
        }
        try {
            ADCashSettings.printout.info(source = sourceName) { "requestAd { placementId: $placementId }" }
            this.nativeConfig?.let { nativeConfigMap ->
                bannerNativeAdLoader?.onDestroy()
                bannerNativeAdLoader = BannerNativeAdLoader(
                    this.placementId,
                    this,
                    nativeConfigMap,
                    callback
                )
                bannerNativeAdLoader?.setMediationExtra(mediationExtra)
                bannerNativeAdLoader?.requestAd()
            } ?: this.listener?.onFailed(AdError(AdErrorUnit.SSP_EXCEPTION.code, AdErrorUnit.SSP_EXCEPTION.message))
        } catch (ex: Exception) {
            // Any exception thrown while building or starting the loader is logged and reported as
            // SSP_EXCEPTION, with the exception message appended.
            ADCashSettings.printout.error(ex, source = sourceName)
            this.listener?.onFailed(
                AdError(AdErrorUnit.SSP_EXCEPTION.code, "${AdErrorUnit.SSP_EXCEPTION.message} { ${ex.message} }")
            )
        }
    }

    fun configureNative(block: NativeLoaderConfigBuilder.() -> Unit) {
        // Each call replaces the whole map and only affects the next requestAd.
        this.nativeConfig = NativeLoaderConfigBuilder().apply(block).build()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun onDestroy() {
        bannerNativeAdLoader?.onDestroy()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching from the window destroys the current loader, just as onDestroy does.
        bannerNativeAdLoader?.onDestroy()
    }

    fun onPause() {
        bannerNativeAdLoader?.onPause()
    }

    fun onResume() {
        bannerNativeAdLoader?.onResume()
    }

    fun requestAd() {
        this.executeADLoader()
    }

    /**
     * Overrides the XML value, but only for later requestAd calls.
     */
    fun setPlacementId(placementId: String) {
        this.placementId = placementId
    }

}
