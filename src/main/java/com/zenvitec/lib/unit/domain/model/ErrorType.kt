/*
 * Categories of unit failure; UnitError uses the constant's name as its message.
 */
package com.zenvitec.lib.unit.domain.model

enum class ErrorType {
    INVALID_RESPONSE,
    INVALID_UNIT_TYPE,
    CLIENT_ERROR,
    SERVER_ERROR,
    UNKNOWN,
    NOT_FOUND
}
