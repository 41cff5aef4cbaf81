/*
 * Models the parsed ads of a VAST response as a sealed hierarchy. An ad is either an inline ad
 * that carries its own creatives, or a wrapper ad that points to another VAST tag. Both expose a
 * nullable id and sequence, which VastDocument uses to order ads. A creative holds an optional
 * linear part with media files, tracking events and clicks.
 */
package com.zenvitec.vastplayer.internal.domain.model

sealed class VastAdElement {
    abstract val id: String?
    abstract val sequence: Int?

    data class InlineAd(
        override val id: String?,
        override val sequence: Int?,
        val adSystem: String?,
        val adTitle: String?,
        val description: String?,
        val errorUrl: String?,
        val impressionUrls: List<String>,
        val creatives: List<Creative>
    ) : VastAdElement()

    /**
     * vastAdTagUri is non-null, so every wrapper names a tag to follow; its two flags are
     * nullable, so an absent value stays distinct from false.
     */
    data class WrapperAd(
        override val id: String?,
        override val sequence: Int?,
        val adSystem: String?,
        val vastAdTagUri: String,
        val errorUrl: String?,
        val impressionUrls: List<String>,
        val creatives: List<Creative>,
        val allowMultipleAds: Boolean?,
        val followAdditionalWrappers: Boolean?
    ) : VastAdElement()

    data class Creative(
        val id: String?,
        val sequence: Int?,
        val adId: String?,
        val linear: LinearCreative?
    )

    data class LinearCreative(
        val duration: Long,
        val skipOffset: Long?,
        val mediaFiles: List<MediaFile>,
        val trackingEvents: List<TrackingEvent>,
        val videoClicks: VideoClicks?,
        val adParameters: String?
    )
}
