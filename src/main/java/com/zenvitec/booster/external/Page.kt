package com.zenvitec.booster.external

/** The SDK's pages that the host app can open (BuzzBooster.showPage) and that events name. */
sealed class Page(val name: String) {
    object Home : Page("home")
    object PointRedemptionHistory : Page("point_redemption_history")
    object GifticonList : Page("gifticon_list")
    object InAppMessage : Page("in_app_message")
    object ExternalPointExchange : Page("external_point_exchange")
    data class Campaign(val campaignId: String) : Page("campaign")
    object Referral : Page("referral")
    object Unknown : Page("unknown")

    override fun toString(): String = name
}
