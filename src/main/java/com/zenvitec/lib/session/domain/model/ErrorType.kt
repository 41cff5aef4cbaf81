/*
 * Categories of session failure, usable as SessionError messages.
 */
package com.zenvitec.lib.session.domain.model

enum class ErrorType {
    EMPTY_RESPONSE, INVALID_SESSION, UNKNOWN
}
