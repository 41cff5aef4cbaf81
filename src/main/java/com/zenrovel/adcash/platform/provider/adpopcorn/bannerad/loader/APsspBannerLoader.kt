/*
 * Runs the base class's load unchanged, so the creative itself is the loaded view; it only keeps
 * the mediation extras and store URLs where callers can read them.
 */
package com.zenrovel.adcash.platform.provider.adpopcorn.bannerad.loader

import android.content.Context
import com.zenrovel.adcash.platform.provider.basement.bannerad.AdsviserBannerUnitSize

/**
 * Loads an adpopcorn banner placement.
 */
class APsspBannerLoader(
    context: Context,
    placementAppKey: String,
    placementId: String,
    size: AdsviserBannerUnitSize,
    val mediationExtra: HashMap<String, Any>?,
    val storeUrls: String,
    callback: APsspBannerLoaderCallback,
) : APsspBannerLoaderBase(context, placementAppKey, placementId, size, callback) {
    /**
     * Reported to the callback's onLoaded as the network unit name.
     */
    override val loaderName = "APsspBannerLoader"
}
