/*
 * Turns reward request failures into one IOException subtype that carries an ErrorType, built
 * either from an HTTP status code or from a caught Throwable. The status path sorts by fixed codes
 * and then by ranges. The Throwable path copies, translates or classifies the cause by its type,
 * and anything it cannot place keeps the UNKNOWN_ERROR default.
 */
package com.zenvitec.buzzad.benefit.core.ad.reward

import com.zenvitec.buzzad.benefit.core.network.ApiException
import com.zenvitec.buzzcore.utils.DeviceUtils
import java.io.IOException
import java.net.SocketTimeoutException

class RewardError : IOException {
    var errorType: ErrorType = ErrorType.UNKNOWN_ERROR

    enum class ErrorType {
        UNKNOWN_ERROR,
        UNKNOWN_NETWORK_ERROR,
        ALREADY_PARTICIPATED,
        REQUEST_ERROR,
        UNKNOWN_SERVER_ERROR,
        NETWORK_TIMEOUT,
        NETWORK_TIMEOUT_IN_POWER_SAVE_MODE,
        UNKNOWN_CLIENT_ERROR
    }

    constructor()
    constructor(statusCode: Int) {
        // Specific codes are tested before the ranges. 409 gives ALREADY_PARTICIPATED, 404 falls
        // to UNKNOWN_CLIENT_ERROR, 503 to UNKNOWN_SERVER_ERROR, and 302 or -1 to
        // UNKNOWN_NETWORK_ERROR.
        errorType =
            if (statusCode == 400 || statusCode == 422) {
                ErrorType.REQUEST_ERROR
            } else if (statusCode == 409) {
                ErrorType.ALREADY_PARTICIPATED
            } else if (400 <= statusCode && statusCode < 500) {
                ErrorType.UNKNOWN_CLIENT_ERROR
            } else if (500 <= statusCode && statusCode < 600) {
                ErrorType.UNKNOWN_SERVER_ERROR
            } else {
                ErrorType.UNKNOWN_NETWORK_ERROR
            }
    }

    constructor(t: Throwable) {
        // RewardError is itself an IOException, so it is checked before the IOException branch;
        // otherwise a wrapped reward error would be reclassified as a timeout.
        if (t is RewardError) {
            errorType = t.errorType
        } else if (t is ApiException) {
            errorType = transformApiException(t)
        } else if (t is SocketTimeoutException || t is IOException) {
            errorType = transformTimeoutException(t)
        } else if (t is RuntimeException) {
            errorType = ErrorType.UNKNOWN_CLIENT_ERROR
        }
    }

    private fun transformApiException(exception: ApiException): ErrorType {
        var errorType: ErrorType = ErrorType.UNKNOWN_ERROR
        if (exception.errorType == ApiException.ErrorType.SERVER_ERROR) {
            errorType = ErrorType.UNKNOWN_SERVER_ERROR
        } else if (exception.errorType == ApiException.ErrorType.CLIENT_ERROR) {
            errorType = ErrorType.REQUEST_ERROR
        }
        return errorType
    }

    private fun transformTimeoutException(throwable: Throwable): ErrorType {
        // Any IOException, not only a socket timeout, is reported as a timeout, split by whether
        // the device is in power save mode.
        return if (throwable is SocketTimeoutException || throwable is IOException) {
            if (DeviceUtils.isInPowerSaveMode()) {
                ErrorType.NETWORK_TIMEOUT_IN_POWER_SAVE_MODE
            } else {
                ErrorType.NETWORK_TIMEOUT
            }
        } else {
            ErrorType.UNKNOWN_ERROR
        }
    }
}
