package com.zenvitec.booster.external

/** Told by the banner fragment when its banners load or fail to load. */
interface BannerFragmentListener {
    fun onBannersLoaded(bannerCount: Int)

    fun onBannersFailedToLoad()
}
