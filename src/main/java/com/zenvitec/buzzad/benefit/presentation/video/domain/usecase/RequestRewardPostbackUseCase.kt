package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Response

/**
 * UseCase that posts the session of a finished video to its reward postback URL
 */
internal class RequestRewardPostbackUseCase(
    private val videoEventDispatcher: VideoEventDispatcher
) {
    /**
     * Suspends until the postback answers; a failure makes this call throw the RewardError.
     */
    suspend fun requestRewardPostback(postbackUrl: String, sessionId: String): Unit = suspendCancellableCoroutine { continuation ->
        videoEventDispatcher.sendPostback(
            VideoPostbackRequest(postbackUrl, mapOf(PARAM_SESSION_ID to sessionId)),
            object : VideoPostbackRequest.Listener {
                override fun onSuccess(response: Response<Void>) {
                    continuation.resume(Unit)
                }

                override fun onFailure(error: RewardError) {
                    continuation.resumeWithException(error)
                }
            }
        )
    }

    companion object {
        private const val PARAM_SESSION_ID = "session_id"
    }
}
