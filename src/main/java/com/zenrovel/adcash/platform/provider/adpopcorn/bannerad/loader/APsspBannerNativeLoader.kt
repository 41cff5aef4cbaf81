/*
 * Runs the base class's load unchanged: the creative itself is the loaded view, unlike
 * APsspBannerHostNativeLoader, which moves it into the host's view.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import android.content.Context
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

/**
 * Loads an adpopcorn native placement shown as a banner.
 */
class APsspBannerNativeLoader(
    context: Context,
    placementAppKey: String,
    placementId: String,
    size: AdsviserBannerUnitSize,
    callback: APsspBannerLoaderCallback,
) : APsspBannerLoaderBase(context, placementAppKey, placementId, size, callback) {
    /**
     * The name that onLoaded reports for this loader.
     */
    override val loaderName = "APsspBannerNativeLoader"
}
