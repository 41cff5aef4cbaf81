/*
 * Enumerates the eight unit kinds that Unit.type can hold, including UNKNOWN.
 */
package com.zenvitec.lib.unit.domain.model

enum class UnitType {
    NATIVE,
    LOCKSCREEN,
    BENEFIT_FEED,
    BENEFIT_POP,
    BENEFIT_NATIVE,
    BENEFIT_INTERSTITIAL,
    ADAPTER_REWARDED_VIDEO,
    UNKNOWN
}
