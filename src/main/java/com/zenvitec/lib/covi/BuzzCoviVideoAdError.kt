/*
 * A video ad error: an ErrorType category plus an optional message and cause.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoAdError(
    val type: ErrorType,
    val message: String?,
    val cause: Throwable?
) {
    enum class ErrorType {
        NOFILL, INVALID_PARAMETER, TIMEOUT, UNKNOWN
    }
}
