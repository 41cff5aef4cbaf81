/*
 * Passes play-time requests straight to the injected data source and returns its Retrofit Response
 * unchanged, so checking the HTTP status is left to the caller.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import javax.inject.Inject
import retrofit2.Response

internal class VideoPlayTimeRepositoryImpl @Inject constructor(
    private val source: VideoPlayTimeDataSource,
) : VideoPlayTimeRepository {
    /**
     * Nothing is caught or mapped here; any exception from the data source reaches the caller as
     * it is.
     */
    override suspend fun fetchPlayTime(request: VideoPlayTimeRequest): Response<Void> {
        return source.fetchPlayTime(request)
    }
}
