/*
 * Exception type carrying a session failure message.
 */
package com.zenvitec.lib.session.domain.model

class SessionError(message: String) : Exception(message) {
    /**
     * The message becomes the constant's name, such as INVALID_SESSION.
     */
    constructor(errorType: ErrorType) : this(errorType.name)
}
