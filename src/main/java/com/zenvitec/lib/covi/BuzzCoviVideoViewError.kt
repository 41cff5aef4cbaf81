/*
 * A video view error with an optional message and cause; UNKNOWN is its only type.
 */
package com.zenvitec.lib.covi

data class BuzzCoviVideoViewError(
    val type: ErrorType,
    val message: String?,
    val cause: Throwable?
) {
    enum class ErrorType {
        UNKNOWN
    }
}
