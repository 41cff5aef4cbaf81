/*
 * Wraps failures as one exception type with a numeric code, a type name and a message, built
 * either from a predefined error unit or from a failed network envelope whose server status picks
 * the unit.
 */
package com.zenrovel.pointhome.core.utils.error

import com.zenrovel.pointhome.core.network.EnvelopeFailure

class PointHomeError internal constructor(
    val errorCode: Int,
    val errorType: String,
    val errorMessage: String,
    cause: Throwable? = null,
) : Exception(errorMessage, cause) {

    companion object {
        fun of(errorUnit: PointHomeErrorUnit, appendix: String = ""): PointHomeError {
            return PointHomeError(
                errorCode = errorUnit.code,
                errorType = errorUnit.name,
                errorMessage = if (appendix.isEmpty()) errorUnit.message else "${errorUnit.message} : $appendix"
            )
        }

        /**
         * Branches are tried in order, so 503 becomes IN_MAINTENANCE before the 400..599 range can
         * catch it; status 0 maps to NETWORK_ERROR, and anything else, such as 302, becomes
         * EXCEPTION.
         */
        internal fun of(failure: EnvelopeFailure): PointHomeError = when (failure.serverStatus) {
            503 -> of(
                errorUnit = PointHomeErrorUnit.IN_MAINTENANCE,
                appendix = failure.serverMessage,
            )

            in 400..599 -> of(
                errorUnit = PointHomeErrorUnit.SERVER_ERROR,
                appendix = failure.serverMessage,
            )

            0 -> of(
                errorUnit = PointHomeErrorUnit.NETWORK_ERROR,
                appendix = failure.serverMessage,
            )

            else -> of(
                errorUnit = PointHomeErrorUnit.EXCEPTION,
                appendix = failure.serverMessage,
            )
        }
    }
}
