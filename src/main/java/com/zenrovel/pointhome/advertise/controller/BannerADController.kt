/*
 * Loads a banner ad through BannerAdLoader into the bannerContent slot, then places and colours
 * the view on screen. loadAd destroys any earlier loader, stores the callback string and placement
 * id, sizes the slot from the ad size, and builds a new loader with this view as its listener
 * before requesting an ad. The loader reports back through onLoaded, onFailed and onClicked, which
 * forward to the three host lambdas. showBanner sets gravity, margins and background once the host
 * decides where the banner goes. onResume, onPause and onDestroy only forward to the loader when
 * one exists, so the host must drive them from its own lifecycle.
 */
package com.zenrovel.pointhome.advertise.controller

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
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
import com.zenrovel.pointhome.advertise.entity.BannerPositionEntity
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.databinding.PhBannerAdViewBinding
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BaseFrameLayout

@SuppressLint("ViewConstructor")
internal class BannerADController(
    context: Context,
    attrs: AttributeSet? = null,
) : BaseFrameLayout<PhBannerAdViewBinding>(context, attrs), BannerAdLoader.BannerListener {
    companion object {
        private const val TAG = "[BannerAdView]"
    }

    /**
     * Null until loadAd runs, and again after closeBanner or onDestroy; every use goes through ?.
     * so the lifecycle calls do nothing when there is no loader.
     */
    private var bannerLoader: BannerAdLoader? = null
    /**
     * onAdLoaded and onAdFailed receive the callback string passed to loadAd, while onAdClicked
     * receives the placement id.
     */
    var onAdLoaded: ((String) -> Unit)? = null
    var onAdClicked: ((String) -> Unit)? = null
    var onAdFailed: ((String) -> Unit)? = null

    /**
     * Overwritten on each loadAd, so listener events always report the values from the most recent
     * load.
     */
    private var callBack:String = ""
    private var pid:String = ""
    /**
     * Helper function to safely parse color strings with fallback to transparent
     * @param colorString The color string to parse
     * @return Parsed color or transparent if parsing fails
     */
    private fun parseColorOrDefault(colorString: String): Int {
        // Empty and unparsable strings both yield the transparent fallback; a parse error is
        // logged, not rethrown.
        return if (colorString.isNotEmpty()) {
            try {
                Color.parseColor(colorString)
            } catch (iae: IllegalArgumentException) {
                LogTracer.e { "$TAG Invalid color format: $colorString. Using transparent color. :: ${iae.message}" }
                Color.parseColor("#00FFFFFF") // Default fallback to transparent
            }
        } else {
            Color.parseColor("#00FFFFFF") // Default transparent
        }
    }

    internal fun loadAd(sectionID: ADLoadEntity, serviceData: PointHomeServiceData,callback:String) {
        LogTracer.d { "$TAG loadAd() called with placementID=${sectionID.placementID}, adSize=${sectionID.adSize}" }

        try {
            // Clean up existing loader
            bannerLoader?.onDestroy()
            bannerLoader = null
            // Assigned before the new loader exists, so its listener callbacks can never see stale
            // values from an earlier load.
            callBack = callback
            pid = sectionID.placementID
            // Screen density for dp-to-pixel conversion
            val density = resources.displayMetrics.density

            // Fixed sizes are in dp, e.g. W320XH100 at density 2.75 gives 880 x 275 px; DYNAMIC
            // gives a null pair, which becomes WRAP_CONTENT on both axes.
            val (widthDp, heightDp) = when (sectionID.adSize) {
                BannerAdSize.W320XH50 -> 320f to 50f
                BannerAdSize.W320XH100 -> 320f to 100f
                BannerAdSize.W300XH250 -> 300f to 250f
                BannerAdSize.DYNAMIC -> null to null
            }

            // Convert dp to pixel; a null dimension (DYNAMIC) wraps its content
            val width = if (widthDp != null) (widthDp * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
            val height = if (heightDp != null) (heightDp * density).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT


            // Size ad content
            binding.bannerContent.layoutParams = (binding.bannerContent.layoutParams ?: ViewGroup.LayoutParams(width, height)).apply {
                // Existing params are mutated in place, which keeps the parent's params subclass;
                // a plain ViewGroup.LayoutParams is created only when the slot has none.
                this.width = width
                this.height = height
            }

            // Initialize and request ad
            bannerLoader = BannerAdLoader(context, sectionID.placementID, bannerAdSize = sectionID.adSize, listener = this)

            // Set external store URL if available
            serviceData.appSettingData?.app?.storeUrl?.let { storeUrl ->
                bannerLoader?.externalStoreUrl(storeUrl)
                LogTracer.d { "$TAG externalStoreUrl set: $storeUrl" }
            }
            // Credentials must be set after construction and before requestAd.
            bannerLoader?.appKeySetting = AppKeySetting(serviceData.appID, serviceData.appSecret, true)
            bannerLoader?.requestAd()

            LogTracer.d { "$TAG Banner ad requested" }
        } catch (e: Exception) {
            // Any exception during setup is reported through onAdFailed with the callback
            // argument; the earlier loader has already been destroyed by this point.
            LogTracer.e { "$TAG loadAd() Exception: ${e.message}" }
            onAdFailed?.invoke(callback)
        }
    }

    override fun onLoaded(adView: View, size: BannerAdSize) {
        LogTracer.i { "$TAG Ad loaded successfully" }

        // Add banner view
        binding.bannerContent.run {
            // Clearing first means a repeated load replaces the ad view instead of stacking a
            // second one.
            removeAllViews()
            addView(adView)
        }
        onAdLoaded?.invoke(callBack)
    }

    override fun onFailed(error: AdError) {
        LogTracer.e { "$TAG Ad loading failed: $error" }
        onAdFailed?.invoke(callBack)
    }

    override fun onClicked() {
        LogTracer.i { "$TAG Banner clicked" }
        // Clicks report the placement id, not the callback string.
        onAdClicked?.invoke(pid)
    }

    internal fun hideBanner() {
        LogTracer.d { "$TAG hideBanner() called" }
        // INVISIBLE keeps the layout space and the loaded ad view, whereas closeBanner uses GONE
        // and drops both.
        binding.root.visibility = View.INVISIBLE
    }

    internal fun closeBanner() {
        LogTracer.d { "$TAG closeBanner() called" }
        binding.bannerContent.removeAllViews()
        binding.root.visibility = View.GONE

        // Clean up banner loader
        bannerLoader?.onDestroy()
        bannerLoader = null
    }

    internal fun showBanner(bannerPositionEntity: BannerPositionEntity) {
        LogTracer.d {
            """
            |$TAG showBanner() called with 
            |position: (${bannerPositionEntity.positionX}, ${bannerPositionEntity.positionY}), 
            |size: (${bannerPositionEntity.width}x${bannerPositionEntity.height})""".trimMargin()
        }
        // Calculate position and size
        val screenMetrics = resources.displayMetrics
        // Sizes are in dp and 0 means wrap content; e.g. width 320 at density 3 gives 960 px.
        val width = if (bannerPositionEntity.width != 0) {
            (bannerPositionEntity.width * screenMetrics.density).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        val height = if (bannerPositionEntity.height != 0) {
            (bannerPositionEntity.height * screenMetrics.density).toInt()
        } else {
            ViewGroup.LayoutParams.WRAP_CONTENT
        }
        // A value of -1 means centred on that axis: both -1 gives CENTER, X only gives
        // bottom-centre, Y only gives end-centre, and otherwise the banner sits bottom-end.
        val gravity = when {
            bannerPositionEntity.positionX == -1 && bannerPositionEntity.positionY == -1 -> Gravity.CENTER // 수평 중앙, 수직 중앙
            bannerPositionEntity.positionX == -1 -> Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM // 수평 중앙
            bannerPositionEntity.positionY == -1 -> Gravity.CENTER_VERTICAL or Gravity.END // 수직 중앙
            else -> Gravity.BOTTOM or Gravity.END // 우측 하단
        }
        // Offsets are dp counted from the end and bottom edges; e.g. (16, 24) at density 2 gives
        // marginEnd 32 and bottomMargin 48. A -1 axis gets no margin.
        val left = if (bannerPositionEntity.positionX == -1) 0 else (bannerPositionEntity.positionX * screenMetrics.density).toInt()
        val top = if (bannerPositionEntity.positionY == -1) 0 else (bannerPositionEntity.positionY * screenMetrics.density).toInt()

        // Set container layout params - gravity-aware approach
        binding.root.layoutParams = FrameLayout.LayoutParams(width, height).apply {
            this.gravity = gravity
            // gravity와 충돌하지 않도록 조건부로 마진 적용
            // 특정 축에서만 오프셋이 있을 때만 해당 방향의 마진 적용
            if (bannerPositionEntity.positionX != -1) marginEnd = left
            if (bannerPositionEntity.positionY != -1) bottomMargin = top
        }

        // Set background color
        binding.bannerFrame.visibility = View.VISIBLE
        // Only bannerFrame is made visible; a root visibility already set by hideBanner,
        // closeBanner or onDestroy is left unchanged.
        binding.bannerFrame.setBackgroundColor(parseColorOrDefault(bannerPositionEntity.bgColor))
        LogTracer.d { "$TAG Banner shown" }
    }

    internal fun onResume() {
        LogTracer.d { "$TAG onResume() called" }
        bannerLoader?.onResume()
    }

    internal fun onPause() {
        LogTracer.d { "$TAG onPause() called" }
        bannerLoader?.onPause()
    }

    internal fun onDestroy() {
        LogTracer.d { "$TAG onDestroy() called" }
        binding.root.visibility = View.GONE
        bannerLoader?.onDestroy()
        bannerLoader = null
        // Clearing the lambdas means any later listener event invokes nothing; a later loadAd
        // makes a new loader, but the host must assign the callbacks again.
        onAdLoaded = null
        onAdClicked = null
        onAdFailed = null
    }
}
