package com.zenvitec.booster.external.campaign

/** The kinds of campaign that the host app can open without knowing a campaign's id. */
enum class CampaignType(val value: String) {
    ATTENDANCE("attendance"),
    REFERRAL("referral"),
    STAMP("stamp"),
    OPT_IN_MARKETING("opt_in_marketing"),
}
