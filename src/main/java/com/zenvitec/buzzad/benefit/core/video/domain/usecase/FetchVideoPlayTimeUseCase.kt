/*
 * Forwards a play-time request unchanged to the injected repository and returns its Response as
 * is, so status and error handling fall to the caller.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPlayTimeRepository
import javax.inject.Inject
import retrofit2.Response

class FetchVideoPlayTimeUseCase @Inject constructor(
    private val repository: VideoPlayTimeRepository
) {
    suspend fun execute(request: VideoPlayTimeRequest): Response<Void> {
        return repository.fetchPlayTime(request)
    }
}
