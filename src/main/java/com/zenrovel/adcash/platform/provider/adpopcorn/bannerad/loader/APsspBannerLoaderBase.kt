package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zenrovel.adcash.BannerAdSize
import com.zenrovel.adcash.loader.PlainAdView
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspErrorUnit
import com.zenrovel.adcash.platform.provider.adpopcorn.APsspNetworkUnit
import com.zenrovel.adcash.platform.provider.basement.AdErrorUnit
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

/**
 * One adpopcorn placement load. The adpopcorn SSP SDK can't be had here: it is a plain stand-in,
 * a placement with an app key and id loads the grey "AD" placeholder, one without fails.
 */
abstract class APsspBannerLoaderBase(
    protected val context: Context,
    private val placementAppKey: String,
    private val placementId: String,
    val bannerUnitSize: AdsviserBannerUnitSize,
    private val callback: APsspBannerLoaderCallback,
) {
    abstract val loaderName: String

    private val handler = Handler(Looper.getMainLooper())
    private var destroyed = false

    /** Lays out the loaded creative; the host native loader puts it into the host's view. */
    protected open fun show(creative: View): View = creative

    fun requestLoad() {
        handler.post {
            if (destroyed) return@post
            if (placementAppKey.isEmpty() || placementId.isEmpty()) {
                callback.onFailed(APsspErrorUnit.of(AdErrorUnit.SSP_INVALID_PARAMETER, APsspNetworkUnit.UNKNOWN))
            } else {
                val creative = PlainAdView.create(context, BannerAdSize.valueOf(bannerUnitSize.name)) { callback.onClicked() }
                callback.onLoaded(show(creative), loaderName)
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
