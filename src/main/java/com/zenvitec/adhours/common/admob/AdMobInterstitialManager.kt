/*
 * Loads one AdMob interstitial ad for each showAd call, shows it as soon as it loads, and reports
 * one JSON result to the caller's callback. The loading flag rejects a second showAd call while a
 * load is still running. After a load, the ad is kept in interstitialAd until it is dismissed or
 * fails to show, and then it is cleared. Each result has success and completed booleans and, on
 * failure, an error object with a code and a message.
 */
package com.zenvitec.adhours.common.admob

import android.app.Activity
import com.zenvitec.adhours.common.BilliLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import org.json.JSONObject

class AdMobInterstitialManager(private val activity: Activity) {
    /**
     * True only between showAd and either load callback; both callbacks reset it.
     */
    private var loading = false
    private var interstitialAd: InterstitialAd? = null

    /**
     * completed is true only when the ad was dismissed after it was shown.
     */
    private fun createSuccessResult(completed: Boolean): JSONObject {
        return JSONObject().apply {
            put("success", true)
            put("completed", completed)
        }
    }

    private fun createErrorResult(code: String, message: String): JSONObject {
        return JSONObject().apply {
            put("success", false)
            put("completed", false)
            put("error", JSONObject().apply {
                put("code", code)
                put("message", message)
            })
        }
    }

    private fun loadAd(callback: (JSONObject) -> Unit) {
        val adUnitId = "ca-app-pub-0000000000000000/0000000000"

        BilliLog.d(TAG, "Loading ad with unit ID: $adUnitId")
        val adRequest = AdRequest.Builder().build()

        // Both outcomes arrive asynchronously; the callback is invoked from here or from the
        // full-screen callbacks, never directly from showAd.
        InterstitialAd.load(activity, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                BilliLog.d(TAG, "Ad loaded successfully")
                interstitialAd = ad
                loading = false
                // The ad is shown at once, with no separate preload step.
                showLoadedAd(callback)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                BilliLog.e(TAG, "Ad failed to load: ${loadAdError.message}")
                interstitialAd = null
                loading = false
                callback.invoke(createErrorResult("LOAD_FAILED", loadAdError.message))
            }
        })
    }

    private fun showLoadedAd(callback: (JSONObject) -> Unit) {

        interstitialAd?.let { ad ->
            ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    BilliLog.d(TAG, "Ad dismissed")
                    // The ad is cleared so that it is not shown twice; the next showAd loads a
                    // fresh ad.
                    interstitialAd = null
                    callback.invoke(createSuccessResult(true))
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    BilliLog.e(TAG, "Ad failed to show: ${adError.message}")
                    interstitialAd = null
                    callback.invoke(createErrorResult("SHOW_FAILED", adError.message))
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    BilliLog.d(TAG, "Ad showed")
                }

                override fun onAdClicked() {
                    // Called when ad is clicked.
                    BilliLog.d(TAG, "Ad clicked")
                }
            }

            ad.show(activity)
        } ?: run {
            callback.invoke(createErrorResult("AD_NOT_READY", "Ad is not ready"))
        }
    }

    fun showAd(callback: (JSONObject) -> Unit) {
        // A call made during a load gets ALREADY_LOADING right away; the first caller still gets
        // its own result.
        if (loading) {
            callback.invoke(createErrorResult("ALREADY_LOADING", "Ad is already loading"))
            return
        }

        loading = true
        loadAd(callback)
    }

    companion object {
        private const val TAG = "AdMobInterstitial"
    }
}
