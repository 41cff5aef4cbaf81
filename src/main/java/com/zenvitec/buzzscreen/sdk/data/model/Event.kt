package com.zenvitec.buzzscreen.sdk.data.model

import v7.c_2

/**
 * reward may be null, while trackingUrls and extra must always be present.
 */
data class Event(
    @c_2("event_type")
    val eventType: Type,
    @c_2("reward")
    val reward: Reward?,
    @c_2("tracking_urls")
    val trackingUrls: List<String>,
    @c_2("extra")
    val extra: Map<String, String>
) {

    enum class Type {
        @c_2("landed")
        LANDING,
        @c_2("action")
        ACTION,
        @c_2("walked")
        WALKED,
        @c_2("won")
        WON,
        @c_2("opened")
        OPENED,
        @c_2("participated")
        PARTICIPATED
    }
}
