package com.zenvitec.lib.covi.internal.covi.repository

import vast.VastAd

/**
 * Keeps each loaded VastAd under its video ad key until its view is loaded.
 */
interface VastAdRepository {
    fun save(videoAdKey: String, vastAd: VastAd)

    /**
     * Throws NoSuchElementException when nothing was saved under videoAdKey.
     */
    fun load(videoAdKey: String): VastAd
}
