package com.zenvitec.vastplayer

/**
 * How BuzzVastPlayer loads an ad: HTTP timeouts, how many wrappers it follows, and which media
 * file it prefers (MIME types first, then the bitrate closest to preferredBitrate under
 * maxBitrate, else the highest resolution).
 */
data class BuzzVastPlayerConfig(
    val connectTimeoutMs: Int = 10_000,
    val readTimeoutMs: Int = 10_000,
    val maxWrapperDepth: Int = 5,
    val preferredMimeTypes: List<String> = listOf("video/mp4"),
    val maxBitrate: Int? = null,
    val preferredBitrate: Int? = null,
)
