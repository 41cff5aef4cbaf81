/*
 * Obtains the reward info for an SDK video ad, preferring a cached copy and falling back to a
 * remote click request. execute pulls the campaign id, click URL, extras and payload from the ad.
 * fetchRewardInfo then builds a click URL carrying the user's identifiers, tries loadFromLocal
 * and, on any failure there, calls fetchAndCacheFromRemote. The remote path bridges the dispatcher
 * callback into a coroutine and checks the type and validity of the result. It stores the result
 * in the local repository before returning it, so a later call for the same campaign can be served
 * from the cache.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.content.Context
import android.text.TextUtils
import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.AuthManager
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoType
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.CachedVideoRewardInfoNotExistException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidRemoteVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository
import com.zenvitec.buzzlib.logger.BuzzLog
import kotlinx.coroutines.suspendCancellableCoroutine
import org.json.JSONObject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * UseCase that requests the click of a video ad and fetches its [VideoSdkCoviRewardInfo],
 * using the locally cached one while it is valid
 */
internal class RequestClickAndFetchVideoSdkRewardInfoUseCase(
    private val context: Context,
    private val videoEventDispatcher: VideoEventDispatcher,
    private val authManager: AuthManager,
    private val videoRewardInfoLocalRepository: VideoRewardInfoLocalRepository<VideoSdkCoviRewardInfo>
) {
    /**
     * The ad's id serves as the campaign id; execute widens it to Long, and both repository calls
     * narrow it back to Int.
     */
    private fun NativeAd.campaignId() = id

    private fun CreativeVideoSdkCovi.clickUrl(): String = this.clickUrl

    /**
     * A missing extra map serialises as an empty JSON object, so the URL builder always receives
     * JSON text.
     */
    private fun NativeAd.extraJson(): String = JSONObject(ad.extra ?: emptyMap<String, String>()).toString()

    /**
     * A missing payload becomes an empty string rather than null.
     */
    private fun NativeAd.campaignPayload(): String = ad.payload ?: ""

    /**
     * Returns the cached info only if the repository has it and it is still valid. Every other
     * case ends in a thrown exception, which the caller turns into a remote fetch.
     */
    private suspend fun loadFromLocal(
        clickUrl: String,
        campaignId: Long
    ): VideoSdkCoviRewardInfo = runCatching { videoRewardInfoLocalRepository.load(campaignId.toInt()) }
        .mapCatching { cachedVideoRewardInfo ->
            if (cachedVideoRewardInfo.isValid()) {
                BuzzLog.d(TAG, "The cached VideoRewardInfo is used")
                cachedVideoRewardInfo
            } else {
                throw InvalidCachedVideoRewardInfoException(cachedVideoRewardInfo)
            }
        }.onFailure {
            // A missing cache entry is an expected case and is logged at debug level. Other
            // failures, including an invalid cached value, are logged as errors.
            if (it is CachedVideoRewardInfoNotExistException) {
                BuzzLog.d(TAG, "VideoRewardInfo is not found in local.")
            } else {
                BuzzLog.e(TAG, "An error occurred while fetching VideoRewardInfo from local.", it)
            }
        }.getOrThrow()

    /**
     * Suspends until the dispatcher calls back once. On failure, it resumes by throwing the
     * VideoClickError.
     */
    private suspend fun fetchVideoRewardInfoFromRemote(videoRequest: VideoRequest): VideoRewardInfo = suspendCancellableCoroutine { continuation ->
        videoEventDispatcher.fetchVideo(
            videoRequest,
            object : VideoRequest.Listener {
                override fun onFailure(videoClickError: VideoClickError) {
                    continuation.resumeWithException(videoClickError)
                }

                override fun onSuccess(videoRewardInfo: VideoRewardInfo) {
                    continuation.resume(videoRewardInfo)
                }
            }
        )
    }

    private fun buildClickUrl(
        rawClickUrl: String,
        extraJson: String,
        campaignPayload: String
    ): String {
        // The user id is passed as the unit device token and the device id as the device id, along
        // with the extras, the payload and the app package name.
        authManager.userProfile.let { userProfile ->
            val userId = userProfile.userId
            val userDeviceId = userProfile.userDeviceId
            return ClickUrlBuilder(rawClickUrl)
                .campaignExtra(extraJson)
                .campaignPayload(campaignPayload)
                .packageName(context.packageName)
                .unitDeviceToken(userId)
                .deviceId(userDeviceId)
                .build()
        }
    }

    /**
     * Validation happens before caching, so only a valid VideoSdkCoviRewardInfo is saved. A
     * failure in save also fails the whole call, even though the remote value was good.
     */
    private suspend fun fetchAndCacheFromRemote(clickUrl: String, campaignId: Long): VideoSdkCoviRewardInfo = runCatching {
        val request = VideoRequest(clickUrl, VideoType.SDK_COVI)
        fetchVideoRewardInfoFromRemote(request)
    }.mapCatching {
        if (it is VideoSdkCoviRewardInfo && it.isValid()) {
            it
        } else {
            throw InvalidRemoteVideoRewardInfoException(it)
        }
    }.mapCatching {
        videoRewardInfoLocalRepository.save(campaignId.toInt(), it)
        it
    }.onFailure {
        BuzzLog.e(TAG, "An error occurred while fetching VideoRewardInfo from remote.", it)
    }.getOrThrow()

    @Throws(InvalidRemoteVideoRewardInfoException::class)
    suspend fun execute(
        nativeAd: NativeAd,
        creativeVideoSdk: CreativeVideoSdkCovi
    ): VideoSdkCoviRewardInfo = fetchRewardInfo(
        campaignId = nativeAd.campaignId().toLong(),
        rawClickUrl = creativeVideoSdk.clickUrl(),
        extraJsonString = nativeAd.extraJson(),
        campaignPayload = nativeAd.campaignPayload()
    )

    private suspend fun fetchRewardInfo(
        campaignId: Long,
        rawClickUrl: String,
        extraJsonString: String,
        campaignPayload: String
    ): VideoSdkCoviRewardInfo = if (TextUtils.isEmpty(rawClickUrl)) {
        error("Raw click url is empty")
    } else {
        val clickUrl = buildClickUrl(rawClickUrl, extraJsonString, campaignPayload)
        // Any failure of the local cache falls back to the remote request
        runCatching {
            loadFromLocal(clickUrl, campaignId)
        }.getOrElse {
            fetchAndCacheFromRemote(clickUrl, campaignId)
        }
    }

    companion object {
        private const val TAG = "RequestClickOfVideoUseCase"
    }
}
