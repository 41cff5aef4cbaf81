package com.zenvitec.vastplayer

import com.zenvitec.vastplayer.internal.domain.model.MediaFile
import com.zenvitec.vastplayer.internal.domain.model.TrackingEvent
import com.zenvitec.vastplayer.internal.domain.model.VideoClicks

/**
 * Parsed VAST ad data.
 */
class VastAd(
    val adId: String?,
    val adSystem: String?,
    val adTitle: String?,
    val description: String?,
    val durationMs: Long,
    val skipOffsetMs: Long?,
    val mediaFileUrl: String,
    val mediaFileWidth: Int,
    val mediaFileHeight: Int,
    val clickThroughUrl: String?,
    internal val mediaFiles: List<MediaFile>,
    internal val trackingEvents: List<TrackingEvent>,
    internal val impressionUrls: List<String>,
    internal val errorUrls: List<String>,
    internal val clickTrackingUrls: List<String>,
    internal val customClickUrls: List<String>,
    internal val videoClicks: VideoClicks?,
) {
    /** Duration in seconds, rounded up. */
    val durationSeconds: Int get() = toSecondsRoundedUp(durationMs)

    /** Skip offset in seconds, rounded up. Null if not skippable. */
    val skipOffsetSeconds: Int? get() = skipOffsetMs?.let { toSecondsRoundedUp(it) }

    /** Whether this ad has a skip offset. */
    fun isSkippable(): Boolean = skipOffsetMs != null

    /** Converts milliseconds to whole seconds, rounded up and capped at [Int.MAX_VALUE]. */
    private fun toSecondsRoundedUp(ms: Long): Int =
        ((ms + 999) / 1000).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

    /**
     * Prints only the id, title, duration and media URL. The tracking, impression, error and click
     * URL lists and the other fields are left out of the text.
     */
    override fun toString(): String =
        "VastAd(adId=$adId, adTitle=$adTitle, durationMs=$durationMs, mediaFileUrl=$mediaFileUrl)"
}
