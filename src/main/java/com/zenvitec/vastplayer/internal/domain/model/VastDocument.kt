/*
 * Holds one parsed VAST response and exposes its ads ordered by sequence, plus the first inline
 * and the first wrapper ad in that order.
 */
package com.zenvitec.vastplayer.internal.domain.model

data class VastDocument(
    val version: String?,
    val ads: List<VastAdElement>,
    val errorUrl: String?
) {
    companion object {
        fun empty(): VastDocument = VastDocument(null, emptyList(), null)
    }

    // Ads without a sequence are placed last.
    private val sortedAds: List<VastAdElement> by lazy {
        // sortedBy is stable, so ads with equal sequences keep their input order; sequences 2,
        // null, 1 become 1, 2, null.
        ads.sortedBy { it.sequence ?: Int.MAX_VALUE }
    }

    val adsSortedBySequence: List<VastAdElement> get() = sortedAds

    val firstInlineAd: VastAdElement.InlineAd?
        get() = sortedAds.filterIsInstance<VastAdElement.InlineAd>().firstOrNull()

    val firstWrapperAd: VastAdElement.WrapperAd?
        get() = sortedAds.filterIsInstance<VastAdElement.WrapperAd>().firstOrNull()

    val isEmpty: Boolean get() = ads.isEmpty()
}
