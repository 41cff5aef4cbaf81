/*
 * Shows a banner ad as a positioned popup over its parent. loadAd replaces any earlier
 * BannerAdLoader, stores the callback string and placement id, and requests an ad with this view
 * as listener. The listener methods put the loaded ad view into the content container and pass the
 * stored values to the onAdLoaded, onAdFailed and onAdClicked hooks. showPopup sizes the close
 * button, places the container and makes the root visible. Hiding keeps the loader, while
 * closeNative and onDestroy release it; onResume and onPause forward to whichever loader is
 * current.
 */
package com.zenrovel.pointhome.advertise.controller

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.loader.BannerAdLoader
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.advertise.entity.NativePositionEntity
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhPopupAdViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BaseFrameLayout

internal class NativeADController(context: Context, attrs: AttributeSet? = null) : BaseFrameLayout<PhPopupAdViewBinding>(context, attrs), BannerAdLoader.BannerListener {

    private var bannerLoader: BannerAdLoader? = null
    /**
     * callBack is the string given to the latest loadAd call and is returned through onAdLoaded
     * and onAdFailed; pid is that call's placement id and is returned through onAdClicked.
     */
    private var callBack: String = ""
    private var pid: String = ""

    /**
     * Hooks set by the owner and called from the listener methods below; onDestroy clears all
     * three.
     */
    var onAdLoaded: ((String) -> Unit)? = null
    var onAdClicked: ((String) -> Unit)? = null
    var onAdFailed: ((String) -> Unit)? = null

    companion object {
        const val DEFAULT_SIZE_MULTIPLIER = 16
        private const val TAG = "[PopupADView]"
    }

    init {
        // The close button empties the ad content and makes the root INVISIBLE but keeps the
        // loader, unlike closeNative, which uses GONE and destroys the loader.
        this.binding.phPopupBannerClose.setOnClickListener {
            LogTracer.d { "$TAG closeNative() called" }
            this.binding.popupBannerContent.removeAllViews()
            this.binding.root.visibility = INVISIBLE
        }
    }

    // load
    internal fun loadAd(sectionID: ADLoadEntity, serviceData: PointHomeServiceData, callback: String) {
        LogTracer.d { "$TAG loadAd() called with placementID=${sectionID.placementID}" }
        try {
            // The earlier loader is destroyed before its replacement is built, and callBack and
            // pid are overwritten first, so later listener calls report this request's values.
            bannerLoader?.onDestroy()
            bannerLoader = null
            callBack = callback
            pid = sectionID.placementID
            bannerLoader = BannerAdLoader(context, sectionID.placementID, sectionID.adSize, this)
            // The store URL is set only when appSettingData, app and storeUrl are all non-null.
            serviceData.appSettingData?.app?.storeUrl?.let {
                bannerLoader?.externalStoreUrl(it)
                LogTracer.d { "$TAG externalStoreUrl set: $it" }
            }
            bannerLoader?.appKeySetting = AppKeySetting(serviceData.appID, serviceData.appSecret, true)
            bannerLoader?.requestAd()
            LogTracer.d { "$TAG Banner ad requested" }
        } catch (e: Exception) {
            LogTracer.e { "$TAG loadAd() Exception: ${e.message}" }
            onAdFailed?.invoke(callback)
        }
    }

    // show
    internal fun showPopup(nativePositionEntity: NativePositionEntity) {
        LogTracer.d { "$TAG showPopup() called with positionX=${nativePositionEntity.positionX}, positionY=${nativePositionEntity.positionY}" }
        val density = resources.displayMetrics.density
        // Sizes are scaled by density plus one half and truncated, e.g. closeButtonSize 20 at
        // density 2 gives 20 × 2.5 = 50 px for both width and height.
        val padding = (nativePositionEntity.closeButtonSize * (0.5f + density)).toInt()
        val margin = (nativePositionEntity.closeMargin * (0.5f + density)).toInt()

        // X button
        (binding.phPopupBannerClose.layoutParams as ViewGroup.MarginLayoutParams).apply {
            width = padding
            height = padding
            bottomMargin = margin
            binding.phPopupBannerClose.layoutParams = this
        }

        // popup container position
        binding.popupBannerContainer.layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // A value of -1 on an axis means centre on that axis; otherwise the container is
            // pinned to bottom-end. For example, positionX -1 and positionY 40 at density 2 give
            // CENTER_HORIZONTAL|BOTTOM with a bottomMargin of 80 px.
            gravity = when {
                nativePositionEntity.positionX == -1 && nativePositionEntity.positionY == -1 -> Gravity.CENTER
                nativePositionEntity.positionX == -1 -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                nativePositionEntity.positionY == -1 -> Gravity.CENTER_VERTICAL or Gravity.END
                else -> Gravity.BOTTOM or Gravity.END
            }
            if (nativePositionEntity.positionX != -1) {
                rightMargin = (nativePositionEntity.positionX * density).toInt()
            }
            if (nativePositionEntity.positionY != -1) {
                bottomMargin = (nativePositionEntity.positionY * density).toInt()
            }
        }

        // ad window & background
        if (nativePositionEntity.backdrop) {
            binding.root.isClickable = true
        } else {
            binding.root.isClickable = false
            binding.root.setBackgroundColor(Color.parseColor("#00FFFFFF"))
        }

        // delay
        if (nativePositionEntity.closeButton) {
            binding.phPopupBannerClose.visibility = VISIBLE
            // The button is shown but can't be tapped until closeDelay milliseconds pass; the
            // one-second ticks only log.
            binding.phPopupBannerClose.isClickable = false
            object : CountDownTimer(nativePositionEntity.closeDelay, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    LogTracer.d { "$TAG PopUpCloseTimer : ${millisUntilFinished} ms remaining" }
                }

                override fun onFinish() {
                    LogTracer.d { "$TAG PopUpCloseTimer : Finished" }
                    binding.phPopupBannerClose.isClickable = true
                }
            }.start()
        } else {
            binding.phPopupBannerClose.visibility = GONE
        }

        // visibility
        binding.root.visibility = VISIBLE
        LogTracer.d { "$TAG Popup shown" }
    }

    // hide
    internal fun hideNative() {
        LogTracer.d { "$TAG hideNative() called" }
        this.binding.root.visibility = INVISIBLE
    }

    // resume
    internal fun onResume() {
        LogTracer.d { "$TAG onResumeNative() called" }
        this.bannerLoader?.onResume()
    }

    // close
    internal fun closeNative() {
        LogTracer.d { "$TAG closeNative() called" }
        this.binding.popupBannerContent.removeAllViews()
        // GONE removes the popup from layout, where hideNative's INVISIBLE keeps its space.
        this.binding.root.visibility = GONE
        this.bannerLoader?.onDestroy()
        this.bannerLoader = null
    }

    // pause
    internal fun onPause() {
        LogTracer.d { "$TAG onPauseNative() called" }
        this.bannerLoader?.onPause()
    }

    // destroy
    internal fun onDestroy() {
        // Clearing the hooks after destroying the loader means no owner callback can run from this
        // controller afterwards.
        LogTracer.d { "$TAG releaseNative() called" }
        this.bannerLoader?.onDestroy()
        this.bannerLoader = null
        this.onAdLoaded = null
        this.onAdClicked = null
        this.onAdFailed = null
    }

    override fun onLoaded(adView: View, size: BannerAdSize) {
        // Any earlier ad view is removed so the container holds only the newest ad.
        this.binding.popupBannerContent.removeAllViews()
        this.binding.popupBannerContent.addView(adView)
        this.onAdLoaded?.invoke(callBack)
    }

    override fun onFailed(error: AdError) {
        this.onAdFailed?.invoke(callBack)
    }

    override fun onClicked() {
        // Clicks report the placement id, not the callback string used for load results.
        this.onAdClicked?.invoke(pid)
    }

}
