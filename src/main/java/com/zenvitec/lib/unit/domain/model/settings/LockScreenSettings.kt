/*
 * Holds lock-screen settings: base reward, period and hour limits, and ratio maps keyed by string,
 * as a Settings subtype.
 */
package com.zenvitec.lib.unit.domain.model.settings

data class LockScreenSettings(
        val baseReward: Int,
        val baseInitPeriod: Int,
        val baseHourLimit: Int,
        val firstScreenRatio: Map<String, Int>,
        val pagerRatio: Map<String, Int>,
        val pageLimit: Int,
        val hourLimit: Int
) : Settings()
