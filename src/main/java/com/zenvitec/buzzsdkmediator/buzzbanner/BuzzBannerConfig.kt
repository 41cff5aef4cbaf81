package com.zenvitec.buzzsdkmediator.buzzbanner

/**
 * The banner placement and size as the SDKs keep them, mapped to the banner module's own config
 * only when that module is integrated.
 */
data class BuzzBannerConfig(
    val placementId: String,
    val bannerSize: BuzzBannerWrapper.BannerSize = BuzzBannerWrapper.BannerSize.W320XH50,
) {
    companion object {
        @JvmStatic
        fun map(config: BuzzBannerConfig?): com.zenvitec.buzzbanner.BuzzBannerConfig? {
            if (config == null || !BuzzBannerWrapper.isIntegrated()) return null
            return com.zenvitec.buzzbanner.BuzzBannerConfig.Builder()
                .placementId(config.placementId)
                .bannerSize(BuzzBannerWrapper.BannerSize.convertToBuzzBannerModuleSize(config.bannerSize))
                .build()
        }
    }
}
