/*
 * Turns one API ad entity into a FlexAd: a VAST ad when the creative has a vast block, a static ad
 * for any other creative, and null when there is no creative. The id, priority, reward and
 * tracking url are worked out once and passed to whichever variant is built.
 */
package com.zenvitec.buzzbenefit.flexad.internal

import java.util.UUID

internal object FlexAdMapper {

    fun map(entity: FlexAdApiEntity, index: Int = 0): FlexAd? {
        val creative = entity.creative
        // Falls back to a random id when the entity has no usable one.
        val adId = entity.id?.toString().takeIf { !it.isNullOrBlank() } ?: UUID.randomUUID().toString()
        // Priority is one-based, so the entity at list index 0 gets priority 1 and index 4 gets 5.
        val adPosition = index + 1
        // A missing reward or amount counts as 0, and only a positive amount marks the ad as
        // rewarded.
        val reward = entity.reward?.amount ?: 0
        val isReward = reward > 0
        // An empty tracking url becomes null instead of being passed on.
        val rewardTrackingUrl = entity.reward?.trackingUrl?.takeIf { it.isNotEmpty() }

        return when {
            // The VAST case is checked first, so a creative with a vast block never becomes a
            // static ad.
            creative?.vast != null -> FlexAd.VastAd(
                adId = adId,
                priority = adPosition,
                isRewarded = isReward,
                vastUrl = creative.vast.tag,
                point = reward,
                trackingUrl = rewardTrackingUrl,
            )
            creative != null -> FlexAd.StaticAd(
                adId = adId,
                priority = adPosition,
                isRewarded = isReward,
                title = creative.title ?: creative.name ?: "",
                description = creative.description ?: "",
                imageUrl = creative.imageUrl ?: "",
                clickUrl = creative.clickResolverUrl ?: "",
                ctaText = creative.callToAction ?: entity.callToAction ?: "",
                point = reward,
                trackingUrl = rewardTrackingUrl,
                impressionUrls = entity.impressionTrackers ?: emptyList(),
                statusCheckUrl = entity.conversionCheckUrl,
                revenueType = entity.revenueType,
                adSource = entity.adSource,
                campaignPayload = entity.payload,
                campaignExtra = entity.extra,
            )
            else -> null
        }
    }
}
