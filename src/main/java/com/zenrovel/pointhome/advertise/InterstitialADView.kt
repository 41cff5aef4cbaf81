/*
 * Loads an interstitial ad and shows it as soon as it arrives; a loader exists only when the held
 * context is an Activity. loadAd builds the loader with a listener that forwards clicks, opens,
 * closes and failures to the lambda properties, adding the caller's callback string to closes and
 * failures. onDestroy releases the loader and clears the context, after which loadAd only logs an
 * error.
 */
package com.zenrovel.pointhome.advertise

import android.app.Activity
import android.content.Context

import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.adcash.InterstitialAdType
import com.zenrovel.adcash.loader.InterstitialAdLoader
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal class InterstitialADView(var context: Context?) {
    companion object {
        const val NAME = "InterstitialADView"
    }

    /**
     * Null before loadAd, after onDestroy, and whenever loadAd ran with a non-Activity context.
     */
    private var interstitialLoader: InterstitialAdLoader? = null

    var onAdLoaded: ((executor: InterstitialAdLoader.InterstitialExecutor, adType: InterstitialAdType) -> Unit)? = null
    var onAdOpened: (() -> Unit)? = null
    var onAdFailed: ((callback: String) -> Unit)? = null
    /**
     * The Boolean is the loader's closed flag, passed through as given.
     */
    var onAdClosed: ((closed: Boolean, callback: String) -> Unit)? = null
    var onAdClicked: (() -> Unit)? = null

    internal fun loadAd(sectionID: ADEntity, serviceData: PointHomeServiceData, callback: String) {
        // With a null context, only the error log in the run block executes.
        this.context?.let { ctx ->
            // The loader is only created when the context is an Activity
            this.interstitialLoader = (ctx as? Activity)?.let { activity ->
                InterstitialAdLoader(
                    activity,
                    sectionID.placementID,
                    object : InterstitialAdLoader.InterstitialListener {
                        override fun onClicked() {
                            LogTracer.i { "$NAME -> onClicked" }
                            onAdClicked?.invoke()
                        }

                        override fun onClosed(closed: Boolean) {
                            LogTracer.i { "$NAME -> onClosed" }
                            // Pairs the close flag with the callback string captured from this
                            // loadAd call.
                            onAdClosed?.invoke(closed, callback)
                        }

                        override fun onFailed(error: AdError) {
                            LogTracer.e { "$NAME -> onFailed { error: $error }" }
                            onAdFailed?.invoke(callback)
                        }

                        override fun onLoaded(executor: InterstitialAdLoader.InterstitialExecutor, adType: InterstitialAdType) {
                            LogTracer.i { "$NAME -> onLoaded" }
                            // show is called before onAdLoaded, so listeners get an executor whose
                            // ad has already been asked to show.
                            executor.show()
                            onAdLoaded?.invoke(executor, adType)
                        }

                        override fun onOpened() {
                            onAdOpened?.invoke()
                        }
                    }
                )
            }
            // For a non-Activity context the loader is null, so key setup and requestAd are
            // skipped without a log or an onAdFailed call.
            this.interstitialLoader?.appKeySetting = AppKeySetting(
                serviceData.appID,
                serviceData.appSecret,
                true
            )
            this.interstitialLoader?.requestAd()
        } ?: run {
            LogTracer.e { "$NAME -> loadAd { context is null }" }
        }
    }

    internal fun onDestroy() {
        LogTracer.d { "$NAME -> onDestroy" }
        this.interstitialLoader?.onDestroy()
        // Clearing both turns later onPause and onResume into no-ops and makes any later loadAd
        // only log the null context.
        this.interstitialLoader = null
        this.context = null
    }

    internal fun onPause() {
        LogTracer.d { "$NAME -> onPause" }
        this.interstitialLoader?.onPause()
    }

    internal fun onResume() {
        LogTracer.d { "$NAME -> onResume" }
        this.interstitialLoader?.onResume()
    }
}
