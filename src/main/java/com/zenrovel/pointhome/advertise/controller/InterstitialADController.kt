/*
 * Wraps the AdCash interstitial loader so a caller can request a full-screen ad and follow its
 * lifecycle through nullable callback properties. The caller sets the callbacks, calls loadAd with
 * a placement and app credentials, and forwards the host's pause, resume and destroy calls. loadAd
 * builds a new loader whose listener shows the ad once it loads and relays failure, open, click
 * and close events. onDestroy releases the loader, the context and every callback.
 */
package com.zenrovel.pointhome.advertise.controller

import android.app.Activity
import android.content.Context
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.adcash.InterstitialAdType
import com.zenrovel.adcash.loader.InterstitialAdLoader
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

/**
 * AdCash SDK를 사용하여 전면 광고 로딩을 담당하는 클래스
 * **/
internal class InterstitialADController(
    context: Context?,
) {
    var context: Context? = context
    var onAdLoaded: ((String) -> Unit)? = null
    var onAdFailed: ((String) -> Unit)? = null
    var onAdOpened: (() -> Unit)? = null
    /**
     * Receives the SDK's completed flag on close, together with the callback string passed to
     * loadAd, so the caller can match the result to its request.
     */
    var onAdClosed: ((Boolean, String) -> Unit)? = null
    var onAdClicked: (() -> Unit)? = null

    private var interstitialLoader: InterstitialAdLoader? = null

    /**
     * 외부에서 호출되는 광고 로딩 요청 함수
     *
     * @param sectionID 광고 섹션 정보 (placementID 포함)
     * @param serviceData 앱 정보 및 외부 스토어 URL 등 설정
     * @param callback 약속ID
     */
    internal fun loadAd(sectionID: ADLoadEntity, serviceData: PointHomeServiceData, callback: String) {
        LogTracer.d { "$TAG loadAd() called with placementID=${sectionID.placementID}" }
        try {
            // The loader needs an Activity, so a null or non-Activity context reports failure with
            // the callback string and requests nothing.
            val activity = this.context as? Activity
            if (activity == null) {
                LogTracer.e { "$TAG loadAd() failed: context is null or not an Activity" }
                onAdFailed?.invoke(callback)
                return
            }

            // The listener captures this call's callback string, so failure and close events from
            // this loader report that string.
            this.interstitialLoader = InterstitialAdLoader(activity, sectionID.placementID, object : InterstitialAdLoader.InterstitialListener {
                    override fun onLoaded(executor: InterstitialAdLoader.InterstitialExecutor, adType: InterstitialAdType) {
                        LogTracer.i { "$TAG AdCashCallback -> onSuccess()" }
                        // The ad is shown as soon as it loads instead of being handed back to the
                        // caller.
                        executor.show()
                    }

                    override fun onFailed(error: AdError) {
                        LogTracer.e { "$TAG AdCashCallback -> onFailed($error)" }
                        onAdFailed?.invoke(callback)
                    }

                    override fun onOpened() {
                        LogTracer.i { "$TAG AdCashCallback -> onOpened()" }
                        onAdOpened?.invoke()
                    }

                    override fun onClicked() {
                        LogTracer.i { "$TAG AdCashCallback -> onClicked()" }
                        onAdClicked?.invoke()
                    }

                    override fun onClosed(completed: Boolean) {
                        LogTracer.i { "$TAG AdCashCallback -> onClosed()" }
                        onAdClosed?.invoke(completed, callback)
                    }
                })


            // 외부 스토어 URL 설정
            serviceData.appSettingData
                ?.app
                ?.storeUrl
                ?.let { storeUrl ->
                    this.interstitialLoader?.externalStoreUrl(storeUrl)
                    LogTracer.d { "$TAG externalStoreUrl set: $storeUrl" }
                }


            // The key setting is built from the service app ID and secret, and requestAd runs only
            // after the loader is fully configured.
            this.interstitialLoader?.appKeySetting = AppKeySetting(serviceData.appID, serviceData.appSecret, true)
            this.interstitialLoader?.requestAd()
            LogTracer.d { "$TAG requestAd() called" }
        } catch (e: Exception) {
            // Any exception during construction or setup gives the caller the same failure signal,
            // with the same callback string, as a missing Activity.
            LogTracer.e { "$TAG loadAd() Exception: ${e.message}" }
            onAdFailed?.invoke(callback)
        }
    }

    internal fun onDestroy() {
        LogTracer.d { "$TAG release() called" }
        this.interstitialLoader?.onDestroy()
        this.interstitialLoader = null

        // After this, loadAd finds no Activity, and because onAdFailed is also null it returns
        // without notifying anyone.
        this.context = null
        this.onAdLoaded = null
        this.onAdClicked = null
        this.onAdFailed = null
        this.onAdOpened = null
        this.onAdClosed = null
    }

    /**
     * Pause and resume reach the SDK only when a loader exists; before loadAd they only log.
     */
    internal fun onPause() {
        LogTracer.d { "$TAG onPause() called" }
        this.interstitialLoader?.onPause()
    }

    internal fun onResume() {
        LogTracer.d { "$TAG onResume() called" }
        this.interstitialLoader?.onResume()
    }

    companion object {
        private const val TAG: String = "[InterstitialADView]"
    }
}
