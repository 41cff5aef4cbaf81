/*
 * Pairs a video URL with its VideoType and declares the success and failure callbacks for
 * reporting a fetch result.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

data class VideoRequest(
    val url: String,
    val type: VideoType,
) {
    interface Listener {
        fun onSuccess(videoRewardInfo: VideoRewardInfo)
        fun onFailure(videoClickError: VideoClickError)
    }
}
