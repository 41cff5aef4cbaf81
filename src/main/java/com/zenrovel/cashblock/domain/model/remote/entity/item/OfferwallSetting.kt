/*
 * The offerwall's remote settings. RouletteSetting nests a copy of them, and the header, config
 * and banner views reuse the types the roulette uses.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class OfferwallSetting(
    val name: String = "",
    val pointName: String = "",
    val pointImageUrl: String = "",
    val allowWidget: Boolean = false,
    val headerView: HeaderViewSetting = HeaderViewSetting(),
    val configView: ConfigViewSetting = ConfigViewSetting(),
    val bannerView: BannerViewSetting = BannerViewSetting(),
)
