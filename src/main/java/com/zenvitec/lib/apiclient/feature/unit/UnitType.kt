/*
 * Lists the surfaces a unit can serve, each bound to its JSON string through SerializedName.
 */
package com.zenvitec.lib.apiclient.feature.unit

import com.google.gson.annotations.SerializedName

/**
 * The Unit type for what surface the Unit is used for
 */
enum class UnitType {
    @SerializedName("lockscreen")
    LOCKSCREEN,

    @SerializedName("benefit-feed")
    BENEFIT_FEED,

    @SerializedName("benefit-native")
    BENEFIT_NATIVE,

    @SerializedName("benefit-pop")
    BENEFIT_POP,

    @SerializedName("native")
    NATIVE,

    @SerializedName("benefit-interstitial")
    BENEFIT_INTERSTITIAL,

    @SerializedName("adapter-rewarded-video")
    ADAPTER_REWARDED_VIDEO,

    /**
     * Gson yields null rather than UNKNOWN for a string matching no constant; only literal
     * "unknown" maps here.
     */
    @SerializedName("unknown")
    UNKNOWN
}
