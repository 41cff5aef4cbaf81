/*
 * Thin repository for video click requests that delegates to the data source and returns its
 * reward info without changing it.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import javax.inject.Inject

internal class VideoRepositoryImpl @Inject constructor(
    private val source: VideoDataSource,
) : VideoRepository {
    @Throws(VideoClickError::class)
    override suspend fun fetch(request: VideoRequest): VideoRewardInfo {
        return source.fetch(request)
    }
}
