/*
 * Maps an HTTP status code to an ErrorType using inclusive ranges: 400 to 499 becomes CLIENT_ERROR
 * and 500 to 599 becomes SERVER_ERROR. Anything else, such as 204 or 302, becomes UNKNOWN.
 */
package com.zenvitec.lib.unit.data.mapper

import com.zenvitec.lib.unit.domain.model.ErrorType
import javax.inject.Inject

internal class ErrorTypeMapper @Inject constructor() {
    fun transform(errorCode: Int): ErrorType {
        return when {
            errorCode in MIN_CLIENT_ERROR_CODE..MAX_CLIENT_ERROR_CODE -> {
                ErrorType.CLIENT_ERROR
            }
            errorCode in MIN_SERVER_ERROR_CODE..MAX_SERVER_ERROR_CODE -> {
                ErrorType.SERVER_ERROR
            }
            else -> ErrorType.UNKNOWN
        }
    }

    companion object {
        private const val MIN_CLIENT_ERROR_CODE = 400
        private const val MAX_CLIENT_ERROR_CODE = 499
        private const val MIN_SERVER_ERROR_CODE = 500
        private const val MAX_SERVER_ERROR_CODE = 599
    }
}
