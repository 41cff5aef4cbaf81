package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * The roulette's remote settings, with its own nested copies of the other sections.
 */
data class RouletteSetting(
    val name: String = "",
    val campaign: String = "",
    val pointName: String = "",
    val tooltipMessage: String = "",
    val allowTicketBox: Boolean = false,
    val allowOfferwall: Boolean = false,
    val allowChannelTalk: Boolean = false,
    val allowFeedContent: Boolean = false,
    val allowRewardContent: Boolean = false,
    val allowWinnerBoard: Boolean = false,
    val cashBox: CashBoxSetting = CashBoxSetting(),
    val mission: MissionSetting = MissionSetting(),
    val adsProviderKey: AdsProviderKey = AdsProviderKey(),
    val headerView: HeaderViewSetting = HeaderViewSetting(),
    val configView: ConfigViewSetting = ConfigViewSetting(),
    val bannerView: BannerViewSetting = BannerViewSetting(),
    val notification: NotificationSetting = NotificationSetting(),
    val rewardBanner: RewardBannerSetting = RewardBannerSetting(),
    val offerwall: OfferwallSetting = OfferwallSetting(),
    val feedContent: FeedContentSetting = FeedContentSetting(),
    val rewardContent: RewardContentSetting = RewardContentSetting(),
)
