package com.zenvitec.buzzad.benefit.core.video.domain.model

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import retrofit2.Response

/**
 * Reports a completed video for its reward: params go to url as form fields.
 */
data class VideoPostbackRequest(
    val url: String,
    val params: Map<String, String?>,
) {
    interface Listener {
        fun onSuccess(response: Response<Void>)
        fun onFailure(error: RewardError)
    }
}
