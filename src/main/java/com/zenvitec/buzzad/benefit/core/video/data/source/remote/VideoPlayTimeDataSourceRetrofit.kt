/*
 * Sends a play-time report as a JSON POST of the request's params to its URL and returns the
 * Response unchanged. No status check or error mapping happens here, so a failed status reaches
 * callers as a normal Response.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPlayTimeDataSource
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest
import javax.inject.Inject
import retrofit2.Response

internal class VideoPlayTimeDataSourceRetrofit @Inject constructor(
    private val serviceApi: VideoEventServiceApi,
) : VideoPlayTimeDataSource {
    override suspend fun fetchPlayTime(request: VideoPlayTimeRequest): Response<Void> {
        return serviceApi.postToUrlWithRequestBody(request.url, request.params)
    }
}
