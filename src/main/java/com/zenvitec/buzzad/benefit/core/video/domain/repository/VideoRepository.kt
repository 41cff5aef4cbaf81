/*
 * Abstracts fetching a video's reward info. Implementations report failure by throwing
 * VideoClickError, which @Throws also declares as a checked exception for Java callers.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

interface VideoRepository {
    @Throws(VideoClickError::class)
    suspend fun fetch(request: VideoRequest): VideoRewardInfo
}
