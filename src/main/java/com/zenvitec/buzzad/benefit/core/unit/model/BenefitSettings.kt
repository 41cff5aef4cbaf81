/*
 * Holds feed and banner settings; each constructor parameter can be omitted to fall back to its
 * matching companion constant, so a bare BenefitSettings() yields a reward of 0, a 1:5
 * ad-to-article ratio and an inactive banner.
 */
package com.zenvitec.buzzad.benefit.core.unit.model

@Deprecated("Feed 관련 코드 삭제하기")
data class BenefitSettings(
    val baseReward: Int = DEFAULT_BASE_REWARD,
    val baseInitPeriod: Int = DEFAULT_BASE_INIT_PERIOD,
    val baseHourLimit: Int = DEFAULT_BASE_HOUR_LIMIT,
    val feedAdRatio: Int = DEFAULT_AD_RATIO,
    val feedArticleRatio: Int = DEFAULT_ARTICLE_RATIO,
    val bannerFirstPosition: Int = DEFAULT_BANNER_FIRST_POSITION,
    val bannerRatio: Int = DEFAULT_BANNER_RATIO,
    val isBannerActive: Boolean = false,
) {
    /**
     * Each constant backs one constructor default; isBannerActive has no constant and defaults to
     * false.
     */
    companion object {
        const val DEFAULT_BASE_REWARD = 0
        const val DEFAULT_BASE_INIT_PERIOD = 3600
        const val DEFAULT_BASE_HOUR_LIMIT = 0
        const val DEFAULT_AD_RATIO = 1
        const val DEFAULT_ARTICLE_RATIO = 5
        const val DEFAULT_BANNER_FIRST_POSITION = 1
        const val DEFAULT_BANNER_RATIO = 3
    }
}
