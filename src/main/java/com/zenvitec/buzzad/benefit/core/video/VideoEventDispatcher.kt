/*
 * Runs video use cases away from the caller's thread and reports outcomes through listener
 * callbacks. fetchPlayTime, fetchVideo and sendPostback each launch a coroutine on a new scope
 * built from coroutineDispatcher, turn any thrown Throwable into a failure callback, and append
 * the Job to jobs. Listeners are therefore called on the dispatcher's thread. requestEventUrl
 * instead calls its use case directly.
 */
package com.zenvitec.buzzad.benefit.core.video

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPlayTimeRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoPostbackRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoPlayTimeUseCase
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.FetchVideoUseCase
import com.zenvitec.buzzad.benefit.core.video.domain.usecase.SendPostbackUseCase
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VideoEventDispatcher @Inject constructor(
    private val fetchUseCase: FetchVideoUseCase,
    private val fetchPlayTimeUseCase: FetchVideoPlayTimeUseCase,
    private val sendPostbackUseCase: SendPostbackUseCase,
    private val requestEventUrlUseCase: RequestEventUrlUseCase,
    private val rewardErrorFactory: RewardErrorFactory
) {
    /**
     * Read each time a coroutine is launched, so replacing it affects only later requests.
     */
    internal var coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Receives each Job launched by fetchPlayTime, fetchVideo and sendPostback.
     */
    private val jobs: MutableList<Job> = mutableListOf()

    fun fetchPlayTime(request: VideoPlayTimeRequest, listener: VideoPlayTimeRequest.Listener) {
        val job = CoroutineScope(coroutineDispatcher).launch {
            try {
                val result = fetchPlayTimeUseCase.execute(request)
                // An unsuccessful result and a thrown exception both end in the same argument-less
                // onFailure, so the listener cannot tell them apart.
                if (result.isSuccessful) {
                    listener.onSuccess(result)
                } else {
                    listener.onFailure()
                }
            } catch (throwable: Throwable) {
                listener.onFailure()
            }
        }
        jobs.add(job)
    }

    fun fetchVideo(request: VideoRequest, listener: VideoRequest.Listener) {
        val job = CoroutineScope(coroutineDispatcher).launch {
            try {
                val result = fetchUseCase.execute(request)
                listener.onSuccess(result)
            } catch (throwable: Throwable) {
                // A VideoClickError passes through unchanged. Any other throwable is logged and
                // replaced by an UNKNOWN_ERROR VideoClickError, so the listener only receives that
                // type.
                if (throwable is VideoClickError) {
                    listener.onFailure(throwable)
                } else {
                    BuzzLog.e(TAG, throwable)
                    listener.onFailure(VideoClickError(VideoClickError.ErrorType.UNKNOWN_ERROR))
                }
            }
        }
        jobs.add(job)
    }

    /**
     * This call launches no coroutine and records no Job, so it runs on whatever thread calls it.
     */
    fun requestEventUrl(url: String) {
        requestEventUrlUseCase.execute(url)
    }

    fun sendPostback(request: VideoPostbackRequest, listener: VideoPostbackRequest.Listener) {
        val job = CoroutineScope(coroutineDispatcher).launch {
            try {
                val postbackResponse = sendPostbackUseCase.execute(request)
                // Only exactly 200 counts as success. For example, a 201 or 204 response goes to
                // onFailure with an error built from that status code.
                if (postbackResponse.code() == 200) {
                    listener.onSuccess(postbackResponse)
                } else {
                    listener.onFailure(
                        rewardErrorFactory.createWithStatusCode(
                            postbackResponse.code()
                        )
                    )
                }
            } catch (throwable: Throwable) {
                // Every thrown throwable, coroutine cancellation included, becomes a reward error
                // built from it.
                listener.onFailure(
                    rewardErrorFactory.createWithThrowable(
                        throwable
                    )
                )
            }
        }
        jobs.add(job)
    }

    companion object {
        private const val TAG = "VideoEventDispatcher"
    }
}
