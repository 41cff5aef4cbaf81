/*
 * Keeps VastAds in a ConcurrentHashMap, so saving and loading may run on different threads; saving
 * under a key that is already present replaces the earlier ad.
 */
package com.zenvitec.lib.covi.internal.covi.repository

import java.util.concurrent.ConcurrentHashMap
import vast.VastAd

class VastAdInMemoryRepository : VastAdRepository {
    private val vastAds = ConcurrentHashMap<String, VastAd>()

    override fun save(videoAdKey: String, vastAd: VastAd) {
        vastAds[videoAdKey] = vastAd
    }

    override fun load(videoAdKey: String): VastAd {
        return vastAds[videoAdKey] ?: throw NoSuchElementException("No VastAd is saved under $videoAdKey")
    }
}
