package com.zenrovel.adcash.platform.provider.basement.bannerad

/**
 * How a banner placement shows its ad.
 */
enum class AdsviserBannerUnit {
    BANNER, NATIVE, NATIVE_HOST
}
