package com.zenvitec.vastplayer

/**
 * Why a VAST ad could not be loaded or played. The VAST error code, where there is one, is what
 * the error URLs receive.
 */
sealed class BuzzVastPlayerError(
    message: String?,
    cause: Throwable?,
) : Exception(message, cause) {

    class NetworkError(
        message: String?,
        cause: Throwable? = null,
        val statusCode: Int? = null,
    ) : BuzzVastPlayerError(message, cause)

    class ParsingError(
        val errorCode: VastErrorCode,
        message: String? = null,
        cause: Throwable? = null,
    ) : BuzzVastPlayerError(message, cause)

    class NoAdError(
        val errorCode: VastErrorCode,
        message: String? = null,
    ) : BuzzVastPlayerError(message, null)

    class PlaybackError(
        val errorCode: VastErrorCode,
        message: String? = null,
    ) : BuzzVastPlayerError(message, null)
}
