package com.zenrovel.adcash.loader

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeConfig
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeNetworkType
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit

/**
 * Loads a native ad into the host's banner view. The networks behind it are a plain stand-in here:
 * a placement with a native layout configured answers with the placeholder creative; without one,
 * or after onDestroy, it fails or stays silent.
 */
class BannerNativeAdLoader(
    private val placementId: String,
    private val adView: ViewGroup,
    private val nativeConfig: Map<NativeNetworkType, NativeConfig>,
    private val listener: BannerNativeListener,
) {
    interface BannerNativeListener {
        fun onLoaded()
        fun onFailed(error: AdError)
        fun onClicked()
    }

    /** The networks' extra request settings, kept for them. */
    var mediationExtra: HashMap<String, Any>? = null
        private set

    fun setMediationExtra(extra: HashMap<String, Any>?) {
        mediationExtra = extra
    }

    private var destroyed = false
    private val handler = Handler(Looper.getMainLooper())

    fun requestAd() {
        handler.post {
            when {
                destroyed -> return@post
                nativeConfig.isEmpty() -> listener.onFailed(AdError.of(AdErrorUnit.NOT_EXISTS_APID_CAMPAIGN, " { $placementId }"))
                else -> {
                    adView.removeAllViews()
                    adView.addView(PlainAdView.create(adView.context, BannerAdSize.DYNAMIC) { listener.onClicked() })
                    listener.onLoaded()
                }
            }
        }
    }

    fun onPause() {}

    fun onResume() {}

    fun onDestroy() {
        destroyed = true
        handler.removeCallbacksAndMessages(null)
    }
}
