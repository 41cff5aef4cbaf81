package com.zenrovel.adcash.loader

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.Looper
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.InterstitialAdType
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AdErrorUnit
import com.zenrovel.cashblock.unit.adcash.AppKeySetting

/**
 * Loads one full-screen ad for a placement. The networks behind it are a plain stand-in here: the
 * loaded ad is a dialog holding a placeholder that closes when touched.
 */
class InterstitialAdLoader(
    private val activity: Activity,
    private val placementId: String,
    private val listener: InterstitialListener,
) {
    interface InterstitialListener {
        fun onLoaded(executor: InterstitialExecutor, adType: InterstitialAdType)
        fun onOpened()
        fun onClicked()
        fun onClosed(closed: Boolean)
        fun onFailed(error: AdError)
    }

    /**
     * Shows the loaded ad once.
     */
    inner class InterstitialExecutor internal constructor() {
        private var shown = false

        fun show() {
            if (shown || destroyed || activity.isFinishing) return
            shown = true
            val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            dialog.setContentView(PlainAdView.create(activity, BannerAdSize.DYNAMIC) {
                listener.onClicked()
                dialog.dismiss()
            })
            dialog.setOnDismissListener { listener.onClosed(true) }
            dialog.show()
            listener.onOpened()
        }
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
                else -> listener.onLoaded(InterstitialExecutor(), InterstitialAdType.INTERSTITIAL)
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
