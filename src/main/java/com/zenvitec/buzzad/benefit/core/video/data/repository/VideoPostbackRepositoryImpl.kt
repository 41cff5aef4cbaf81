/*
 * Passes postback requests straight to the injected data source and returns its Retrofit Response
 * unchanged, so checking the HTTP status is left to the caller.
 */
package com.zenvitec.buzzad.benefit.core.video.data.repository

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import javax.inject.Inject
import retrofit2.Response

internal class VideoPostbackRepositoryImpl @Inject constructor(
    private val source: VideoPostbackDataSource,
) : VideoPostbackRepository {
    /**
     * Nothing is caught or mapped here; any exception from the data source reaches the caller as
     * it is.
     */
    override suspend fun sendPostback(request: VideoPostbackRequest): Response<Void> {
        return source.sendPostback(request)
    }
}
