/*
 * Turns one API ad entity into a UI model, picking a video or static ad from the creative and
 * filling missing values with fixed defaults.
 */
package com.zenvitec.buzzbenefit.flexad

/**
 * API 응답 엔티티를 UI 모델로 변환하는 순수 매퍼.
 * Android 의존성이 없습니다.
 */
object FlexAdMapper {
    fun map(entity: FlexAdApiEntity): FlexAd? {
        // An entity without a creative yields null instead of an ad.
        val creative = entity.creative ?: return null
        val vast = creative.vast

        // If a VAST block is present, the result is a video ad whatever the other creative fields
        // hold.
        return if (vast != null) {
            // A missing reward gives an amount of 0. An empty tracking URL becomes null, so "" and
            // a missing value are treated the same.
            FlexAd.VastAd(
                vastTagUrl = vast.tag,
                impressionRewardAmount = entity.reward?.amount ?: 0,
                impressionRewardTrackingUrl = entity.reward?.trackingUrl?.takeIf { it.isNotEmpty() },
            )
        } else {
            // Title falls back to the creative's name, then to "". For example, title null and
            // name "Sale" gives "Sale". The call to action prefers the creative's value over the
            // entity's.
            FlexAd.StaticAd(
                title = creative.title ?: creative.name ?: "",
                description = creative.description ?: "",
                imageUrl = creative.imageUrl ?: "",
                clickResolverUrl = creative.clickResolverUrl ?: "",
                callToAction = creative.callToAction ?: entity.callToAction ?: "",
                rewardCoin = entity.reward?.amount ?: 0,
                impressionRewardTrackingUrl = entity.reward?.trackingUrl?.takeIf { it.isNotEmpty() },
                impressionTrackers = entity.impressionTrackers ?: emptyList(),
                conversionCheckUrl = entity.conversionCheckUrl,
                revenueType = entity.revenueType,
                adSource = entity.adSource,
                payload = entity.payload,
                extra = entity.extra,
            )
        }
    }
}
