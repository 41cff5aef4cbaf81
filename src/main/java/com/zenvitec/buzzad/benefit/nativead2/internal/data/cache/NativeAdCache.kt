package com.zenvitec.buzzad.benefit.nativead2.internal.data.cache

import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Cache structure for Native Ad management
 *
 * Structure:
 * - nextAd: Reserve ad used when replacing ads (pre-loaded, created when auto refresh is enabled)
 * - adsByKey: Map of Ad Key -> NativeAd (mapping for ads already connected to slots)
 * - ads: Ad pool (pre-loaded ads waiting to be connected)
 *
 * Purpose:
 * - nextAd: Handed out first on an ad replacement request
 * - adsByKey: Maintains connection between ad slot and ad
 * - ads: Pool for new ad allocation
 */
internal class NativeAdCache {

    /**
     * Reserve ad (used when replacing ad)
     * Pre-loaded (replenishes immediately after use)
     */
    private var nextAd: NativeAd? = null

    /**
     * Ad Key -> NativeAd mapping (ads already connected)
     */
    private val adsByKey = HashMap<Int, NativeAd>()

    /**
     * Ad pool (ads not yet connected)
     */
    private val ads = ArrayDeque<NativeAd>()

    /**
     * Add ads to pool
     */
    fun addAds(ads: List<NativeAd>) {
        this.ads.addAll(ads)
    }

    /**
     * Remove all cached ads and the reserve ad
     */
    fun clear() {
        adsByKey.clear()
        ads.clear()
        nextAd = null
    }

    /**
     * Clear all ads (reset)
     */
    fun dispose() {
        ads.clear()
        adsByKey.clear()
        nextAd = null
    }

    /**
     * Return ad corresponding to adKey (allocate from pool if not available)
     */
    fun getAd(adKey: Int): NativeAd? {
        // A key that is already mapped keeps its ad, so repeated calls return the same instance.
        if (adsByKey.containsKey(adKey)) {
            return adsByKey[adKey]
        }

        if (adsByKey.isEmpty() && ads.isEmpty()) {
            BuzzLog.e(TAG, "광고를 최초 할당받기 전 화면에 연결할 수 없습니다.")
            return null
        }
        // Each new key consumes one pool ad, so distinct keys cannot exceed the number of ads
        // added.
        if (ads.isEmpty()) {
            BuzzLog.e(TAG, "최초에 할당 받은 광고의 갯수보다 더 많은 갯수의 adKey를 사용할 수 없습니다.")
            return null
        }

        // Pool ads are handed out in the order they were added.
        val ad = ads.removeFirst()
        adsByKey[adKey] = ad
        return ad
    }

    /**
     * Check reserve ad (does not remove from pool)
     */
    fun peekNextAd(): NativeAd? = nextAd

    /**
     * Replace ad
     *
     * If a reserve ad is available, it is returned and [newAd] becomes the next reserve ad.
     * Otherwise [newAd] is used directly and no reserve ad is set.
     *
     * @param adKey Ad key to replace
     * @param newAd Newly loaded ad
     * @return Replacement ad
     */
    fun replaceAd(adKey: Int, newAd: NativeAd): NativeAd {
        // E.g. reserve R and new N: the slot gets R and N becomes the reserve. With no reserve the
        // slot gets N and the reserve stays null.
        val replacementAd = nextAd ?: newAd
        if (nextAd != null) nextAd = newAd
        adsByKey[adKey] = replacementAd
        return replacementAd
    }

    /**
     * Set reserve ad
     */
    fun setNextAd(ad: NativeAd?) {
        nextAd = ad
    }

    companion object {
        private const val TAG = "NativeAdCache"
    }
}
