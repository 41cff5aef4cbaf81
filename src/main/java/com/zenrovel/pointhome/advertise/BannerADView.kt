/*
 * Hosts one banner ad inside a frame layout. loadAd replaces any earlier loader, sets app keys
 * from the service data and requests an ad. On load, the ad view goes into bannerContent, and
 * showBanner positions the root and colors the frame before firing onAdLoaded with the caller's
 * callback string. Failures and clicks leave through onAdFailed and onAdClicked. onPause, onResume
 * and onDestroy only forward to the current loader, so they do nothing before the first loadAd.
 */
package com.zenrovel.pointhome.advertise

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.loader.BannerAdLoader
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhBannerAdViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BaseFrameLayout

internal class BannerADView(context: Context, attrs: AttributeSet? = null) :
    BaseFrameLayout<PhBannerAdViewBinding>(context, attrs) {

    companion object {
        const val NAME = "BannerAdView"
    }

    /**
     * Null until the first loadAd; at most one loader is held, since loadAd destroys the previous
     * one before assigning.
     */
    private var bannerLoader: BannerAdLoader? = null

    /**
     * Receives the callback string given to loadAd, fired from showBanner once layout and
     * background are applied.
     */
    var onAdLoaded: ((callback: String) -> Unit)? = null
    var onAdFailed: ((callback: String) -> Unit)? = null
    /**
     * Receives the placement ID, not the callback string.
     */
    var onAdClicked: ((placementID: String) -> Unit)? = null

    /**
     * Empty strings and strings Color.parseColor rejects with IllegalArgumentException both fall
     * back to fully transparent white, so a bad bgColor never aborts showBanner.
     */
    private fun parseColorOrDefault(colorString: String): Int {
        return if (colorString.isNotEmpty()) {
            try {
                Color.parseColor(colorString)
            } catch (e: IllegalArgumentException) {
                Color.parseColor("#00FFFFFF")
            }
        } else {
            Color.parseColor("#00FFFFFF")
        }
    }

    /**
     * Hides the view and drops the ad view but keeps the loader; only onDestroy or the next loadAd
     * releases it.
     */
    internal fun closeBanner() {
        LogTracer.d { "$NAME -> closeBanner" }
        binding.bannerContent.removeAllViews()
        binding.root.visibility = View.GONE
    }

    internal fun loadAd(sectionID: BannerADSetting, serviceData: PointHomeServiceData, callback: String) {
        // Releases the earlier loader before the new one replaces the reference.
        this.bannerLoader?.onDestroy()
        this.bannerLoader = BannerAdLoader(
            context,
            sectionID.placementID,
            sectionID.adSize,
            object : BannerAdLoader.BannerListener {
                override fun onClicked() {
                    LogTracer.i { "$NAME -> onClicked" }
                    onAdClicked?.invoke(sectionID.placementID)
                }

                override fun onFailed(error: AdError) {
                    LogTracer.i { "$NAME -> onFailed { error: $error }" }
                    onAdFailed?.invoke(callback)
                }

                override fun onLoaded(adView: View, size: BannerAdSize) {
                    LogTracer.i { "$NAME -> onLoaded" }
                    // Clearing first keeps at most one ad view in bannerContent when a later load
                    // delivers another.
                    binding.bannerContent.removeAllViews()
                    binding.bannerContent.addView(adView)
                    // Uses the same setting passed to loadAd; onAdLoaded is fired inside
                    // showBanner, not here.
                    showBanner(sectionID, callback)
                }
            }
        )
        // App keys are assigned after construction and before requestAd.
        this.bannerLoader?.appKeySetting = AppKeySetting(
            serviceData.appID,
            serviceData.appSecret,
            true
        )
        this.bannerLoader?.requestAd()
    }

    internal fun onDestroy() {
        LogTracer.d { "$NAME -> onDestroy" }
        // The loader reference is kept after destruction; a later loadAd calls onDestroy on it
        // again before replacing it.
        binding.root.visibility = View.GONE
        this.bannerLoader?.onDestroy()
    }

    internal fun onPause() {
        LogTracer.d { "$NAME -> onPause" }
        this.bannerLoader?.onPause()
    }

    internal fun onResume() {
        LogTracer.d { "$NAME -> onResume" }
        this.bannerLoader?.onResume()
    }

    internal fun showBanner(bannerADSetting: BannerADSetting, callback: String) {
        // Sizes and offsets are dp converted by density: width 320 at density 2.0 gives 640 px. A
        // width of 0 means MATCH_PARENT and a height of 0 means WRAP_CONTENT.
        val density = resources.displayMetrics.density

        // 1. 위치 및 크기 설정
        val params = FrameLayout.LayoutParams(
            if (bannerADSetting.width != 0) (bannerADSetting.width * density).toInt() else FrameLayout.LayoutParams.MATCH_PARENT,
            if (bannerADSetting.height != 0) (bannerADSetting.height * density).toInt() else FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // A value of -1 centers on that axis. For example, X=-1 and Y=10 give
            // CENTER_HORIZONTAL|BOTTOM with a 10 dp bottom margin, and both set give BOTTOM|END
            // with right and bottom margins.
            gravity = when {
                bannerADSetting.positionX == -1 && bannerADSetting.positionY == -1 -> Gravity.CENTER
                bannerADSetting.positionX == -1 -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                bannerADSetting.positionY == -1 -> Gravity.CENTER_VERTICAL or Gravity.END
                else -> Gravity.BOTTOM or Gravity.END
            }

            // positionX counts from the right edge and positionY from the bottom, matching the END
            // and BOTTOM gravities.
            if (bannerADSetting.positionX != -1) {
                rightMargin = (bannerADSetting.positionX * density).toInt()
            }

            if (bannerADSetting.positionY != -1) {
                bottomMargin = (bannerADSetting.positionY * density).toInt()
            }
        }
        binding.root.layoutParams = params

        // 2. 배경색 설정
        binding.bannerFrame.visibility = View.VISIBLE
        binding.bannerFrame.setBackgroundColor(parseColorOrDefault(bannerADSetting.bgColor))
        onAdLoaded?.invoke(callback)
    }
}
