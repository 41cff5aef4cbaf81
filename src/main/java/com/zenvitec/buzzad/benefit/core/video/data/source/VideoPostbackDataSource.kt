/*
 * Contract for sending a postback and returning the raw Retrofit Response.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import retrofit2.Response

internal interface VideoPostbackDataSource {
    suspend fun sendPostback(request: VideoPostbackRequest): Response<Void>
}
