package com.zenvitec.buzzad.benefit.core.video.domain.model

import java.io.Serializable

/**
 * The reward of a video played by the covi video SDK: the postback URL and session to report the
 * completed play to. Both are needed.
 */
data class VideoSdkCoviRewardInfo(
    val postbackUrl: String?,
    val sessionId: String?,
) : VideoRewardInfo, Serializable {
    override fun isValid(): Boolean = !postbackUrl.isNullOrEmpty() && !sessionId.isNullOrEmpty()
}
