/*
 * Passes a VideoRequest straight to the injected VideoRepository and returns the resulting reward
 * info. Any VideoClickError the repository throws reaches the caller unchanged, and @Throws keeps
 * it declared for Java callers.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoRepository
import javax.inject.Inject

class FetchVideoUseCase @Inject constructor(
    private val repository: VideoRepository
) {
    @Throws(VideoClickError::class)
    suspend fun execute(request: VideoRequest): VideoRewardInfo {
        return repository.fetch(request)
    }
}
