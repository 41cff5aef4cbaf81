package com.zenvitec.buzzbenefit.flexad

/**
 * The older public flex-ad model that FlexAdMapper and FlexAdMockData build: a VAST video ad or
 * a static image ad.
 */
sealed class FlexAd {
    data class VastAd(
        val vastTagUrl: String,
        val impressionRewardAmount: Int = 0,
        val impressionRewardTrackingUrl: String? = null,
    ) : FlexAd()

    data class StaticAd(
        val title: String,
        val description: String,
        val imageUrl: String,
        val clickResolverUrl: String,
        val callToAction: String,
        val rewardCoin: Int = 0,
        val impressionRewardTrackingUrl: String? = null,
        val impressionTrackers: List<String> = emptyList(),
        val conversionCheckUrl: String? = null,
        val revenueType: String? = null,
        val adSource: String? = null,
        val payload: String? = null,
        val extra: Map<String, String>? = null,
    ) : FlexAd()
}
