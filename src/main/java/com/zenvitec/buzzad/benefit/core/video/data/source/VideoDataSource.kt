/*
 * Contract for turning a VideoRequest into reward info, where implementations report a rejected or
 * failed click by throwing VideoClickError.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo

internal interface VideoDataSource {
    @Throws(VideoClickError::class)
    suspend fun fetch(request: VideoRequest): VideoRewardInfo
}
