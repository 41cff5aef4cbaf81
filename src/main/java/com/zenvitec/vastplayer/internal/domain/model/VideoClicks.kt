package com.zenvitec.vastplayer.internal.domain.model

/**
 * A linear creative's VideoClicks: where a click leads and the URLs that track it.
 */
data class VideoClicks(
    val clickThroughUrl: String?,
    val clickTrackingUrls: List<String>,
    val customClickUrls: List<String>,
)
