/*
 * Puts an adpopcorn placement's creative into the host app's own view group instead of handing it
 * out bare. The base class's requestLoad builds the creative and passes it through show, and the
 * view returned there is what the callback's onLoaded receives.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeConfig
import com.zenrovel.adcash.platform.provider.adpopcorn.NativeNetworkType
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

/**
 * Loads an adpopcorn native placement into the host app's own native view.
 */
class APsspBannerHostNativeLoader(
    context: Context,
    placementAppKey: String,
    placementId: String,
    size: AdsviserBannerUnitSize,
    private val adView: ViewGroup,
    val nativeConfig: Map<NativeNetworkType, NativeConfig>,
    callback: APsspBannerLoaderCallback,
) : APsspBannerLoaderBase(context, placementAppKey, placementId, size, callback) {
    /**
     * Reported to the callback's onLoaded as the network unit name.
     */
    override val loaderName = "APsspBannerHostNativeLoader"

    override fun show(creative: View): View {
        // Clears the slot first so a repeated load leaves only the newest creative; the host's
        // view, not the creative, goes on to onLoaded.
        adView.removeAllViews()
        adView.addView(creative)
        return adView
    }
}
