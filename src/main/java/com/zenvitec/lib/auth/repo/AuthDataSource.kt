/*
 * Declares a request for a session token from an Account and an advertising ID.
 */
package com.zenvitec.lib.auth.repo

import com.zenvitec.lib.auth.Account
import io.reactivex.Single

interface AuthDataSource {

    fun requestSessionToken(account: Account, adId: String): Single<String>
}
