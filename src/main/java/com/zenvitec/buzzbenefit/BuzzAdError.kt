package com.zenvitec.buzzbenefit

import retrofit2.HttpException

/**
 * The error handed to the ad listeners. A wrapped throwable stays as the cause, so callers can
 * tell network failures apart.
 */
class BuzzAdError(
    val type: Type,
    cause: Throwable? = null,
) : Exception(type.name, cause) {

    constructor(throwable: Throwable) : this(
        (throwable as? BuzzAdError)?.type ?: if (throwable is HttpException) Type.SERVER_ERROR else Type.UNKNOWN,
        (throwable as? BuzzAdError)?.cause ?: throwable,
    )

    enum class Type {
        NOT_INITIALIZED,
        EMPTY_RESPONSE,
        SERVER_ERROR,
        CLIENT_ERROR,
        GOOGLE_AGE_POLICY,
        UNKNOWN,
    }
}
