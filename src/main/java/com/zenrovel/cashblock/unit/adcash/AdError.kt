/*
 * Builds AdError values from an AdErrorUnit with an optional suffix, from an AdsviserError, or
 * from a server response; the latter two delegate to the AdErrorUnit overload except when copying
 * unblocked AdsviserError fields.
 */
package com.zenrovel.cashblock.unit.adcash

import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserError

data class AdError(val errorCode: Int, val errorMessage: String) {
    companion object {
        fun of(adErrorUnit: AdErrorUnit, appendix: String = ""): AdError {
            return AdError(adErrorUnit.code, "${adErrorUnit.message}$appendix")
        }

        fun of(adsviserError: AdsviserError): AdError {
            // A blocked AdsviserError drops its own code and message and becomes
            // UNKNOWN_SERVER_ERROR.
            return if (adsviserError.isBlocked) {
                of(AdErrorUnit.UNKNOWN_SERVER_ERROR)
            } else {
                AdError(adsviserError.errorCode, adsviserError.errorMessage)
            }
        }

        fun of(statusCode: Int, serverError: String, serverMessage: String): AdError {
            // The error string is checked first, ignoring case, so it outranks status 2000; any
            // other case appends the message in braces, e.g. "timeout" gives the unit message
            // followed by "{ timeout }".
            return if (serverError.equals("err_cannot_find_mediation", true)) {
                of(AdErrorUnit.INVALID_APID_KEY)

            } else if (statusCode == 2000) {
                of(AdErrorUnit.DISCONNECTED_SERVER)

            } else {
                of(AdErrorUnit.EXCEPTION_SERVER, "{ $serverMessage }")
            }
        }
    }

    override fun toString(): String {
        return "AdError { errorCode: $errorCode, errorMessage: $errorMessage }"
    }
}
