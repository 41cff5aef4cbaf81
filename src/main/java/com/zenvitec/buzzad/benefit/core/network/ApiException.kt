/*
 * Signals a failed API call as an IOException tagged with an ErrorType, which stays UNKNOWN unless
 * a constructor sets it.
 */
package com.zenvitec.buzzad.benefit.core.network

import java.io.IOException
import java.net.SocketTimeoutException

open class ApiException : IOException {
    enum class ErrorType {
        SERVER_ERROR,
        CLIENT_ERROR,
        EMPTY_RESPONSE,
        CONNECTION_TIMEOUT,
        WAITING_FOR_RESPONSE,
        GOOGLE_AGE_POLICY,
        UNKNOWN
    }

    var errorType: ErrorType = ErrorType.UNKNOWN

    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, errorType: ErrorType) : this(message) {
        this.errorType = errorType
    }

    /**
     * Uses the type's name as the message, so ErrorType.SERVER_ERROR gives the message
     * "SERVER_ERROR".
     */
    constructor(errorType: ErrorType) : this(errorType.name) {
        this.errorType = errorType
    }

    constructor(cause: Throwable) : super("", cause) {
        // The ApiException branch must come first, because an ApiException is also an IOException
        // and would otherwise lose its own type.
        when (cause) {
            is ApiException -> errorType = cause.errorType
            is SocketTimeoutException -> errorType = ErrorType.CONNECTION_TIMEOUT
            is IOException -> errorType = ErrorType.CONNECTION_TIMEOUT
            else -> { /* 그 외의 경우 유지 */ }
        }
    }

    constructor(message: String, cause: Throwable) : super(message, cause)
}
