/*
 * Describes an event parsed by Gson, with an optional reward, tracking URLs and extra string
 * pairs.
 */
package com.zenvitec.buzzscreen.sdk.data.model

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("event_type")
    val eventType: Type,
    @SerializedName("reward")
    val reward: Reward?,
    @SerializedName("tracking_urls")
    val trackingUrls: List<String>,
    @SerializedName("extra")
    val extra: Map<String, String>
) {

    /**
     * Gson maps the JSON event_type strings onto these constants, so "landed" becomes LANDING.
     */
    enum class Type {
        @SerializedName("landed")
        LANDING,
        @SerializedName("action")
        ACTION,
        @SerializedName("walked")
        WALKED,
        @SerializedName("won")
        WON,
        @SerializedName("opened")
        OPENED,
        @SerializedName("participated")
        PARTICIPATED
    }
}
