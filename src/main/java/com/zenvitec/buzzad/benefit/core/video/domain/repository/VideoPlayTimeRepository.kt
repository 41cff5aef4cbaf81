/*
 * Declares a suspend call that sends a play-time request and returns the raw Retrofit response,
 * typed with no body.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.repository

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest
import retrofit2.Response

interface VideoPlayTimeRepository {
    suspend fun fetchPlayTime(request: VideoPlayTimeRequest): Response<Void>
}
