package com.zenvitec.buzzad.benefit.core.video.domain.model

import retrofit2.Response

/**
 * Reports the play time of a video: params go to url as the request body.
 */
data class VideoPlayTimeRequest(
    val url: String,
    val params: Map<String, String?>,
) {
    interface Listener {
        fun onSuccess(response: Response<Void>)
        fun onFailure()
    }
}
