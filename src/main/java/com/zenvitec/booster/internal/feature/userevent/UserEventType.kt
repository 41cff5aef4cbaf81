package com.zenvitec.booster.internal.feature.userevent

/** What the user did in the SDK's screens, as the BI events name it. */
enum class UserEventType(val eventName: String) {
    PAGE_VISIT("page_visit"),
    PAGE_SESSION_START("page_session_start"),
    POINT_VIEW_SHOW("point_view_show"),
    CAMPAIGN_LIST_ITEM_SHOW("campaign_list_item_show"),
    CAMPAIGN_LIST_ITEM_CLICK("campaign_list_item_click"),
}
