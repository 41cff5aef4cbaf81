/*
 * Models ads as a closed set of two variants, a static creative and a VAST video, each with an id,
 * priority, reward flag and derived type label. Because the class is sealed, a when over FlexAd
 * can cover both cases without an else branch.
 */
package com.zenvitec.buzzbenefit.flexad.internal

sealed class FlexAd {

    abstract val adId: String
    abstract val priority: Int
    abstract val isRewarded: Boolean
    abstract val adType: String

    internal data class StaticAd(
        override val adId: String = "",
        override val priority: Int = 0,
        override val isRewarded: Boolean = false,
        val title: String,
        val description: String,
        val imageUrl: String,
        val clickUrl: String,
        val ctaText: String,
        val point: Int = 0,
        val trackingUrl: String? = null,
        val impressionUrls: List<String> = emptyList(),
        val statusCheckUrl: String? = null,
        val revenueType: String? = null,
        val adSource: String? = null,
        val campaignPayload: String? = null,
        val campaignExtra: Map<String, String>? = null
    ) : FlexAd() {
        /**
         * Any adSource other than "mediation", null included, gives the "v3" prefix, and a null
         * revenueType becomes "unknown". For example, adSource null with revenueType "cpc" gives
         * "v3_cpc".
         */
        override val adType: String
            get() = "${if (adSource != "mediation") "v3" else "mediation"}_${revenueType ?: "unknown"}"
    }

    internal data class VastAd(
        override val adId: String = "",
        override val priority: Int = 0,
        override val isRewarded: Boolean = false,
        val vastUrl: String,
        val skipOffset: Int? = null,
        val duration: Int = 0,
        val point: Int = 0,
        val trackingUrl: String? = null
    ) : FlexAd() {
        /**
         * Fixed label that does not depend on any field of the VAST ad.
         */
        override val adType: String
            get() = "mediation_cpv"
    }
}
