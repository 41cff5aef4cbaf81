package com.zenrovel.adcash

/**
 * Banner sizes in dp; DYNAMIC takes the size the ad view is given.
 */
enum class BannerAdSize(val width: Int, val height: Int) {
    W320XH50(320, 50),
    W320XH100(320, 100),
    W300XH250(300, 250),
    DYNAMIC(0, 0),
}
