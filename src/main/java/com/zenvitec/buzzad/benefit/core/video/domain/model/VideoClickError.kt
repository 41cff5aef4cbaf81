/*
 * Wraps an ErrorType in an IOException, so video request failures can be thrown through suspend
 * calls and told apart by errorType.
 */
package com.zenvitec.buzzad.benefit.core.video.domain.model

import java.io.IOException

class VideoClickError(val errorType: ErrorType) : IOException() {
    enum class ErrorType {
        UNKNOWN_NETWORK_ERROR,
        ALREADY_PARTICIPATED,
        REQUEST_ERROR,
        UNKNOWN_SERVER_ERROR,
        UNKNOWN_ERROR,
    }
}
