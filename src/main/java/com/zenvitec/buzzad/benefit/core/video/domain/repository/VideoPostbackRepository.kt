/*
 * Declares a suspend call that sends a postback request and returns the raw Retrofit response,
 * typed with no body.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import retrofit2.Response

interface VideoPostbackRepository {
    suspend fun sendPostback(request: VideoPostbackRequest): Response<Void>
}
