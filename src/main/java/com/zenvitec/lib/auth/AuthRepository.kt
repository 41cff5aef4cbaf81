/*
 * Declares how an auth token is read, requested for an Account, stored and cleared.
 */
package com.zenvitec.lib.auth

import io.reactivex.Completable
import io.reactivex.Single

interface AuthRepository {

    fun getAuthToken(): String?

    fun requestAuthToken(account: Account): Single<String>

    fun storeAuthToken(token: String): Single<String>

    fun clearAuthToken(): Completable
}
