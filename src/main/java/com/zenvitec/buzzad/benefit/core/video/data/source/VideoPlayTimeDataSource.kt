/*
 * Contract for sending a play-time report and returning the raw Retrofit Response.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest
import retrofit2.Response

internal interface VideoPlayTimeDataSource {
    suspend fun fetchPlayTime(request: VideoPlayTimeRequest): Response<Void>
}
