package com.zenvitec.lib.auth

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class AuthUseCase @Inject constructor(private val repository: AuthRepository) {

    fun authToken(): String? {
        return repository.getAuthToken()
    }

    /**
     * Request a session token from the server and store it.
     *
     * @param account User identifier
     * @return A session token
     */
    fun logIn(account: Account): Single<String> {
        return repository.requestAuthToken(account)
                .doOnSuccess {
                    // RxJava 2 never emits null from a Single, so the !! cannot throw. Subscribers
                    // receive the token after this callback runs.
                    repository.storeAuthToken(it!!)
                }
    }

    /**
     * Clear the stored auth token.
     *
     * @return on complete
     */
    fun logOut(): Completable {
        return repository.clearAuthToken()
    }
}
