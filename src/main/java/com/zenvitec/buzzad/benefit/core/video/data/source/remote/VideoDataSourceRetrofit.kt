/*
 * Makes the click call for a video request and turns the result into reward info or a
 * VideoClickError. fetch accepts only SDK_COVI requests and issues a GET to the request's URL
 * through VideoEventServiceApi. Only a 200 response with a parsed body can succeed. A body whose
 * postbackUrl is null is treated as a rejection and mapped by its code field. Every other outcome
 * is mapped by HTTP status through mapHttpError.
 */
package com.zenvitec.buzzad.benefit.core.video.data.source.remote

import com.zenvitec.buzzad.benefit.core.video.data.dto.VideoClickResponse
import com.zenvitec.buzzad.benefit.core.video.data.source.VideoDataSource
import com.zenvitec.buzzad.benefit.core.video.data.valueobject.VideoClickErrorType
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRequest
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoType
import javax.inject.Inject
import retrofit2.HttpException

internal class VideoDataSourceRetrofit @Inject constructor(
    private val serviceApi: VideoEventServiceApi,
) : VideoDataSource {

    /**
     * The when has no else branch, so adding a VideoType value will need a new branch here;
     * sessionId is copied even when it is null.
     */
    private fun toRewardInfo(
        videoType: VideoType,
        videoClickResponse: VideoClickResponse,
    ): VideoRewardInfo {
        return when (videoType) {
            VideoType.SDK_COVI -> VideoSdkCoviRewardInfo(
                postbackUrl = videoClickResponse.postbackUrl,
                sessionId = videoClickResponse.sessionId,
            )
        }
    }

    /**
     * 400 and 422 both become REQUEST_ERROR, 409 becomes ALREADY_PARTICIPATED and 500 becomes
     * UNKNOWN_SERVER_ERROR; any other code, such as 404, 503, or a 200 that arrived without a
     * body, falls through to UNKNOWN_NETWORK_ERROR.
     */
    private fun mapHttpError(httpException: HttpException): VideoClickError = when (httpException.code()) {
        400 -> VideoClickError(VideoClickError.ErrorType.REQUEST_ERROR)
        409 -> VideoClickError(VideoClickError.ErrorType.ALREADY_PARTICIPATED)
        422 -> VideoClickError(VideoClickError.ErrorType.REQUEST_ERROR)
        500 -> VideoClickError(VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR)
        else -> VideoClickError(VideoClickError.ErrorType.UNKNOWN_NETWORK_ERROR)
    }

    /**
     * This is the only content check on a 200 body, so a missing sessionId still counts as
     * success.
     */
    private fun isMissingPostbackUrl(videoClickResponse: VideoClickResponse) =
        videoClickResponse.postbackUrl == null

    /**
     * Reached only when a 200 body lacks postbackUrl; a code that resolves to ALREADY_PARTICIPATED
     * keeps that meaning, and every other resolved value becomes UNKNOWN_SERVER_ERROR.
     */
    private fun mapResponseError(videoClickResponse: VideoClickResponse): VideoClickError =
        when (VideoClickErrorType.fromCode(videoClickResponse.code)) {
            VideoClickErrorType.ALREADY_PARTICIPATED ->
                VideoClickError(VideoClickError.ErrorType.ALREADY_PARTICIPATED)

            else ->
                VideoClickError(VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR)
        }

    @Throws(VideoClickError::class)
    override suspend fun fetch(request: VideoRequest): VideoRewardInfo {
        // The guard runs before any network call and throws IllegalStateException, not
        // VideoClickError, so handlers that catch only VideoClickError will miss it.
        if (request.type != VideoType.SDK_COVI) {
            throw IllegalStateException("Invalid Video Creative Type: ${request.type}")
        }
        // Because the API returns a Response wrapper, a non-2xx status comes back here as a value
        // instead of being thrown.
        val response = serviceApi.requestClickOfVideoSdkCovi(request.url)
        val body = response.body()

        // Example: a 200 with postbackUrl set returns reward info, a 200 with a null postbackUrl
        // throws through mapResponseError, and a 204 or 201 goes to mapHttpError and ends up as
        // UNKNOWN_NETWORK_ERROR.
        return if (response.code() == 200 && body != null) {
            if (isMissingPostbackUrl(body)) {
                throw mapResponseError(body)
            } else {
                toRewardInfo(request.type, body)
            }
        } else {
            // The HttpException is built only so mapHttpError can read the status code; the mapped
            // VideoClickError is what gets thrown.
            throw mapHttpError(HttpException(response))
        }
    }
}
