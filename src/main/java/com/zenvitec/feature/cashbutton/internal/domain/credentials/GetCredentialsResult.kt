/*
 * Lists the outcomes of a credentials request: success with the app id and secret, or one of
 * several kinds of failure.
 */
package com.zenvitec.feature.cashbutton.internal.domain.credentials

internal sealed class GetCredentialsResult {
    data class Success(
        val appId: String,
        val appSecret: String,
    ) : GetCredentialsResult()

    data class NetworkError(
        val throwable: Throwable
    ) : GetCredentialsResult()

    /**
     * The HTTP code defaults to null, so a caller can create this error without one.
     */
    data class HttpError(
        val httpCode: Int? = null,
    ) : GetCredentialsResult()

    data class ServerError(
        val httpCode: Int? = null,
        val serverErrorCode: String? = null,
        val message: String? = null,
    ) : GetCredentialsResult()

    /**
     * Has the same optional fields as ServerError, so only the subclass tells the two apart.
     */
    data class InvalidStateError(
        val httpCode: Int? = null,
        val serverErrorCode: String? = null,
        val message: String? = null,
    ) : GetCredentialsResult()

    data class UnexpectedError(
        val throwable: Throwable
    ) : GetCredentialsResult()
}
