/*
 * Delegates a postback request directly to the injected repository with no added logic, so the
 * caller sees exactly the Response or exception the repository produces.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.buzzad.benefit.core.video.domain.repository.VideoPostbackRepository
import javax.inject.Inject
import retrofit2.Response

class SendPostbackUseCase @Inject constructor(
    private val repository: VideoPostbackRepository
) {
    suspend fun execute(request: VideoPostbackRequest): Response<Void> {
        return repository.sendPostback(request)
    }
}
