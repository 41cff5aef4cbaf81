package com.zenrovel.adcash.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.AppKeySetting

/**
 * Loads one banner for a placement. The networks behind it are a plain stand-in here: a request
 * with app keys set answers with a placeholder banner; without keys or after onDestroy it fails.
 */
class BannerAdLoader(
    private val context: Context,
    private val placementId: String,
    private val bannerAdSize: BannerAdSize,
    private val listener: BannerListener,
) {
    interface BannerListener {
        fun onLoaded(adView: View, size: BannerAdSize)
        fun onClicked()
        fun onFailed(error: AdError)
    }

    var appKeySetting: AppKeySetting? = null

    /** The host app's store page, kept for the networks that link back to it. */
    var storeUrl: String? = null
        private set

    fun externalStoreUrl(url: String) {
        storeUrl = url
    }

    private var destroyed = false
    private val handler = Handler(Looper.getMainLooper())

    fun requestAd() {
        handler.post {
            when {
                destroyed -> return@post
                appKeySetting == null -> listener.onFailed(AdError.of(AdErrorUnit.INVALID_APP_KEY))
                placementId.isEmpty() -> listener.onFailed(AdError.of(AdErrorUnit.INVALID_APID_KEY))
                else -> listener.onLoaded(PlainAdView.create(context, bannerAdSize) { listener.onClicked() }, bannerAdSize)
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
