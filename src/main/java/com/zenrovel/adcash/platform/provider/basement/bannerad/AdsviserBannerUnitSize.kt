package com.zenrovel.adcash.platform.provider.basement.bannerad

/**
 * Banner sizes in dp; DYNAMIC takes the slot's width.
 */
enum class AdsviserBannerUnitSize(val width: Int, val height: Int) {
    W320XH50(320, 50), W320XH100(320, 100), W300XH250(300, 250), DYNAMIC(0, 0)
}
