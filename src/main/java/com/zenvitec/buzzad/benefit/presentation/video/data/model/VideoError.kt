package com.zenvitec.buzzad.benefit.presentation.video.data.model

/**
 * Why a video ad failed; VideoErrorMapper turns each case into a VideoErrorStatus.
 */
internal sealed class VideoError {
    class NetworkDisconnected(val networkType: NetworkType) : VideoError()

    class NetworkErrorOnConnected(val networkType: NetworkType, val throwable: Throwable) : VideoError()

    object OutOfMemory : VideoError()

    object PlayerError : VideoError()

    object AlreadyParticipated : VideoError()
}
