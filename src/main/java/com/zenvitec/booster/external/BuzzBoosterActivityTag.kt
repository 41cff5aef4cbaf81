package com.zenvitec.booster.external

/** Tells the SDK's activities apart for the host app (BuzzBooster.finishActivities). */
enum class BuzzBoosterActivityTag {
    HOME,
    CAMPAIGN,
    REFERRAL,
    POINT_REDEMPTION_HISTORY,
    GIFTICON,
    GIFTICON_LIST,
    IN_APP_MESSAGE,
    EXTERNAL_POINT_EXCHANGE,
    NOTIFICATION_ENTRY,
}
