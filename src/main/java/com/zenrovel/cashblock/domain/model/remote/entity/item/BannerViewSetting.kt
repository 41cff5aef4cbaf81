/*
 * Three banner slots, each an apid plus allowAd flag, defaulting to disabled and empty.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class BannerViewSetting(
    val mainViewBottomBanner: BannerProperty = BannerProperty(),
    val mainViewFeedBanner: BannerProperty = BannerProperty(),
    val subViewBottomBanner: BannerProperty = BannerProperty(),
) {
    enum class BannerViewType {
        MAIN_BOTTOM,
        SUB_BOTTOM,
        MAIN_FEED,
    }

    data class BannerProperty(
        val apid: String = "",
        val allowAd: Boolean = false
    ) {
        /**
         * Both conditions must hold; e.g. allowAd true with apid "" still returns false.
         */
        fun isAvailable(): Boolean = (allowAd && apid.isNotEmpty())
    }

    companion object {
        const val AllowAd = false
    }
}
