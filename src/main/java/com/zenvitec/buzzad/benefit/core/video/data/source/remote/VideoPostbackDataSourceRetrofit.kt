/*
 * Sends a postback as a form-encoded POST of the request's params to its URL and returns the
 * Response unchanged. No status check or error mapping happens here, so a failed status reaches
 * callers as a normal Response.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.source.VideoPostbackDataSource
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import javax.inject.Inject
import retrofit2.Response

internal class VideoPostbackDataSourceRetrofit @Inject constructor(
    private val serviceApi: VideoEventServiceApi,
) : VideoPostbackDataSource {
    override suspend fun sendPostback(request: VideoPostbackRequest): Response<Void> {
        return serviceApi.postToUrlWithFields(request.url, request.params)
    }
}
