package com.zenvitec.buzzad.benefit.core.auth

/**
 * The outcome of a user profile and session update.
 */
interface SessionReadyListenerInternal {
    fun onSuccess(sessionKey: String)

    fun onFailure(throwable: Throwable)

    fun loggedOut()
}
