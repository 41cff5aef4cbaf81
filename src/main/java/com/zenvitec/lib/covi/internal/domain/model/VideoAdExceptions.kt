/*
 * Exception kinds for video ad failures: invalid parameters, no fill, or an unknown cause.
 */
package com.zenvitec.lib.covi.internal.domain.model

class VideoAdInvalidParameterException(message: String) : Exception(message)

class VideoAdNoFillException(message: String) : Exception(message)

class VideoAdUnknownException(message: String) : Exception(message)
