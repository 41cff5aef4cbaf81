package com.zenvitec.lib.apiclient.feature.unit

import v7.c_2

/**
 * The Unit type for what surface the Unit is used for
 */
enum class UnitType {
    /**
     * Annotated strings are lowercase and hyphenated, unlike the constant names; edit both
     * together.
     */
    @c_2("lockscreen")
    LOCKSCREEN,

    @c_2("benefit-feed")
    BENEFIT_FEED,

    @c_2("benefit-native")
    BENEFIT_NATIVE,

    @c_2("benefit-pop")
    BENEFIT_POP,

    @c_2("native")
    NATIVE,

    @c_2("benefit-interstitial")
    BENEFIT_INTERSTITIAL,

    @c_2("adapter-rewarded-video")
    ADAPTER_REWARDED_VIDEO,

    @c_2("unknown")
    UNKNOWN
}
