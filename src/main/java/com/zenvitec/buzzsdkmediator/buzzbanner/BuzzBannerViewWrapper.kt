/*
 * Frame view that hosts a BuzzBannerView only when the BuzzBanner module is present, and forwards
 * lifecycle calls, configuration and the listener to it. When the module is missing, bannerView
 * stays null and every public method does nothing, so hosts can keep this view in layouts either
 * way.
 */
package com.zenvitec.buzzsdkmediator.buzzbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenvitec.buzzbanner.BuzzBannerView
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzsdkmediator.databinding.BuzzBannerViewWrapperLayoutBinding

class BuzzBannerViewWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Declared above init so its null initializer runs first and init can then assign it.
     */
    private var bannerView: BuzzBannerView? = null
    private lateinit var binding: BuzzBannerViewWrapperLayoutBinding

    init {
        if (BuzzBannerWrapper.isIntegrated()) {
            bannerView = BuzzBannerView(context)
            BuzzLog.d(TAG, "BuzzBanner is integrated.")
        } else {
            BuzzLog.d(TAG, "BuzzBanner is NOT integrated.")
        }

        // Must run after bannerView is assigned, or the banner would never be added to the layout.
        inflateBinding()
    }

    private fun inflateBinding() {
        binding = BuzzBannerViewWrapperLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        bannerView?.let { binding.root.addView(it) }
    }

    fun onDestroy() {
        bannerView?.onDestroy()
    }

    fun onPause() {
        bannerView?.onPause()
    }

    fun onResume() {
        bannerView?.onResume()
    }

    fun setBuzzBannerConfig(buzzBannerConfig: BuzzBannerConfig?) {
        // The mediator config is converted with BuzzBannerConfig.map; when that yields null,
        // nothing is applied.
        if (bannerView != null && buzzBannerConfig != null) {
            BuzzBannerConfig.map(buzzBannerConfig)?.let { bannerView?.setBuzzBannerConfig(it) }
        }
    }

    fun setBuzzBannerConfig(
        placementId: String,
        bannerSize: BuzzBannerWrapper.BannerSize? = null
    ) {
        if (bannerView != null) {
            // Builds the module's own config directly; without bannerSize, the builder's default
            // size stays.
            val buzzBannerConfigBuilder = com.zenvitec.buzzbanner.BuzzBannerConfig.Builder()
            buzzBannerConfigBuilder.placementId(placementId)
            if (bannerSize != null) {
                buzzBannerConfigBuilder.bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(bannerSize))
            }
            bannerView?.setBuzzBannerConfig(buzzBannerConfigBuilder.build())
        }
    }

    fun setBuzzBannerViewListener(listener: BuzzBannerViewListener) {
        // The listener is wrapped in an adapter; with no bannerView, it is dropped.
        bannerView?.setBuzzBannerViewListener(BuzzBannerViewListenerAdapter(listener))
    }

    companion object {
        private const val TAG = "BuzzBannerViewWrapper"
    }
}
