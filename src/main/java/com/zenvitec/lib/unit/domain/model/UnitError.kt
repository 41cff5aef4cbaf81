/*
 * Exception whose message is the name of the given ErrorType, for example NOT_FOUND.
 */
package com.zenvitec.lib.unit.domain.model

class UnitError(errorType: ErrorType) : Exception(errorType.name)
