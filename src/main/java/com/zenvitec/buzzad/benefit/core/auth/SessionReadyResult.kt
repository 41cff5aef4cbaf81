/*
 * Models the three outcomes of readying a session: a session key, logged out, or a failure.
 */
package com.zenvitec.buzzad.benefit.core.auth

sealed class SessionReadyResult {
    data class Success(val sessionKey: String) : SessionReadyResult()
    object LoggedOut : SessionReadyResult()
    data class Failure(val throwable: Throwable) : SessionReadyResult()
}
