/*
 * Describes one media rendition by its URL, pixel size and optional delivery, type, bitrate and
 * scaling attributes.
 */
package com.zenvitec.vastplayer.internal.domain.model

data class MediaFile(
    val url: String,
    val delivery: String?,
    val type: String?,
    val width: Int,
    val height: Int,
    val bitrate: Int?,
    val scalable: Boolean?,
    val maintainAspectRatio: Boolean?,
) {
    /**
     * Pixel count, for example 1280 x 720 gives 921600.
     */
    val resolution: Int
        get() = width * height

    companion object {
        val SUPPORTED_MIME_TYPES = listOf("video/mp4", "video/3gpp", "video/webm")
    }
}
