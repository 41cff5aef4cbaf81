/*
 * Immutable lock-screen reward, ratio and limit values; each field defaults to a companion
 * constant, so callers can name only the fields they change.
 */
package com.zenvitec.buzzscreen.sdk.unit

data class LockScreenSettings(
    val baseReward: Int = DEFAULT_BASE_REWARD,
    val baseInitPeriod: Int = DEFAULT_BASE_INIT_PERIOD,
    val baseHourLimit: Int = DEFAULT_BASE_HOUR_LIMIT,
    val firstScreenAdRatio: Int = DEFAULT_FIRST_SCREEN_AD_RATIO,
    val firstScreenContentRatio: Int = DEFAULT_FIRST_SCREEN_CONTENT_RATIO,
    val pagerAdRatio: Int = DEFAULT_PAGER_AD_RATIO,
    val pagerContentRatio: Int = DEFAULT_PAGER_CONTENT_RATIO,
    val pageLimit: Int = DEFAULT_PAGE_LIMIT,
    val hourLimit: Int = DEFAULT_HOUR_LIMIT,
) {
    companion object {
        const val DEFAULT_BASE_REWARD = 0
        const val DEFAULT_BASE_INIT_PERIOD = 3600
        const val DEFAULT_BASE_HOUR_LIMIT = 0
        /**
         * With the defaults, the first screen pairs ad ratio 9 with content ratio 1, while the
         * pager pairs ad ratio 1 with content ratio 2.
         */
        const val DEFAULT_FIRST_SCREEN_AD_RATIO = 9
        const val DEFAULT_FIRST_SCREEN_CONTENT_RATIO = 1
        const val DEFAULT_PAGER_AD_RATIO = 1
        const val DEFAULT_PAGER_CONTENT_RATIO = 2
        const val DEFAULT_PAGE_LIMIT = 20
        const val DEFAULT_HOUR_LIMIT = 0
    }
}
