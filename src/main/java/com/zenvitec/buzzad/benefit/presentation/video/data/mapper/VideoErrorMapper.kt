/*
 * Translates internal video failures into the VideoErrorStatus values that the presentation layer
 * reports. A network error raised while connected is split further. When its throwable is a
 * VideoClickError, the click error type decides the status; otherwise it counts as a generic
 * server error.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.mapper

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoClickError
import com.zenvitec.buzzad.benefit.presentation.video.VideoErrorStatus
import com.zenvitec.buzzad.benefit.presentation.video.data.model.VideoError

internal object VideoErrorMapper {
    fun transform(videoError: VideoError): VideoErrorStatus = when (videoError) {
        is VideoError.NetworkDisconnected -> VideoErrorStatus.NETWORK_ERROR
        is VideoError.NetworkErrorOnConnected -> {
            // Only VideoClickError carries an error type, so any other throwable falls back to
            // SERVER_ERROR.
            when (val throwable = videoError.throwable) {
                is VideoClickError -> mapClickError(throwable)
                else -> VideoErrorStatus.SERVER_ERROR
            }
        }
        is VideoError.OutOfMemory -> VideoErrorStatus.PLAY_ERROR_NETWORK_UNRECOVERABLE
        VideoError.PlayerError -> VideoErrorStatus.PLAY_ERROR_NETWORK_UNRECOVERABLE
        is VideoError.AlreadyParticipated -> VideoErrorStatus.SERVER_ERROR_ALREADY_PARTICIPATED
    }

    /**
     * REQUEST_ERROR and UNKNOWN_ERROR both become PLAY_ERROR_UNKNOWN, and ALREADY_PARTICIPATED
     * gives the same status as VideoError.AlreadyParticipated.
     */
    private fun mapClickError(videoClickError: VideoClickError): VideoErrorStatus = when (videoClickError.errorType) {
        VideoClickError.ErrorType.REQUEST_ERROR -> VideoErrorStatus.PLAY_ERROR_UNKNOWN
        VideoClickError.ErrorType.UNKNOWN_ERROR -> VideoErrorStatus.PLAY_ERROR_UNKNOWN
        VideoClickError.ErrorType.UNKNOWN_NETWORK_ERROR -> VideoErrorStatus.NETWORK_ERROR
        VideoClickError.ErrorType.UNKNOWN_SERVER_ERROR -> VideoErrorStatus.SERVER_ERROR
        VideoClickError.ErrorType.ALREADY_PARTICIPATED -> VideoErrorStatus.SERVER_ERROR_ALREADY_PARTICIPATED
    }
}
