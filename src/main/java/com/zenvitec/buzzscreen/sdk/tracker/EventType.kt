package com.zenvitec.buzzscreen.sdk.tracker

/**
 * The event types that the lock screen and its feed report; the value is the type's name as the
 * event server receives it.
 */
enum class EventType(val value: String) {
    BATTERY_OPTOUT("battery_optout"),
    FEED_BACK("feed_back"),
    HEADLINE_NEWS_CLICK("headline_news_click"),
    HEADLINE_NEWS_SHOW("headline_news_show"),
    LANDING("landing"),
    LOCKSCREEN("lockscreen"),
    OVERLAY_PERMISSION_GUIDE("overlay_permission_guide"),
    PAGE_VIEW("page_view"),
    TUTORIAL("tutorial");

    override fun toString(): String = value
}
