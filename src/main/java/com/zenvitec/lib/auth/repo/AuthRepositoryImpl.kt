package com.zenvitec.lib.auth.repo

import android.content.SharedPreferences
import com.zenvitec.lib.auth.Account
import com.zenvitec.lib.auth.AuthRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [AuthRepository].
 *
 * This class is responsible for requesting auth tokens and storing them in [preferences].
 */
class AuthRepositoryImpl @Inject constructor(
    private val preferences: SharedPreferences,
    private val dataSource: AuthDataSource,
    private val adIdDataSource: AdIdDataSource
) : AuthRepository {

    companion object {
        /**
         * Stored tokens are read back only under this exact key, so changing the string makes
         * tokens saved earlier unreadable and leaves them on disk.
         */
        const val KEY_AUTH_TOKEN = "com.zenvitec.buzzad.auth.repo.KEY_AUTH_TOKEN"
    }

    /**
     * Attempts to get the AD ID and use it to request an authentication token using the provided [account].
     *
     * This method performs the following steps:
     * 1. Retrieves the AD ID using the [adIdDataSource].
     * 2. Uses the retrieved AD ID to request an authentication token from the [dataSource].
     * 3. Returns the authentication token if successful, or an error if the request fails.
     *
     * @param account The [Account] object containing user information required for the token request.
     * @return A [Single] of type [String] containing the authentication token if successful,
     *         or an error if the request fails.
     */
    override fun requestAuthToken(account: Account): Single<String> {
        // The ad ID is fetched anew on every call; nothing here caches it.
        return adIdDataSource.getAdId().flatMap { adId: String ->
            dataSource.requestSessionToken(account, adId)
        }
    }

    /**
     * Stores the provided [token] in preferences.
     *
     * This method attempts to store the given authentication token in the shared preferences.
     * It performs the following steps:
     * 1. Attempts to save the token to [preferences] using the [KEY_AUTH_TOKEN].
     * 2. If the commit operation fails, it returns a [Single] with an error.
     * 3. If the commit is successful, it returns the token wrapped in a [Single].
     *
     * @param token The authentication token to be stored.
     *
     * @return A [Single] containing the stored token if successful, or an error if the commit fails.
     */
    override fun storeAuthToken(token: String): Single<String> {
        // commit() writes synchronously and reports whether the write succeeded, which the error
        // branch depends on; apply() returns nothing, so failures would go unreported. It also
        // blocks the calling thread on disk I/O.
        return if (preferences.edit().putString(KEY_AUTH_TOKEN, token).commit()) {
            Single.just(token)
        } else {
            Single.error(Error("Failed to store auth token"))
        }
    }

    /**
     * Retrieves the stored authentication token from the shared preferences.
     *
     * @return The authentication token as a [String] if it exists in the shared preferences,
     * or null if no token is found.
     */
    override fun getAuthToken(): String? {
        // With a null default, a missing key yields null. If the key holds a non-String value,
        // getString throws instead.
        return preferences.getString(KEY_AUTH_TOKEN, null)
    }

    /**
     * Clears the authentication token from preferences.
     *
     * This method attempts to remove the authentication token from the shared preferences.
     * It performs the following steps:
     * 1. Attempts to remove the token from [preferences] using the [KEY_AUTH_TOKEN].
     * 2. If the removal operation fails, it returns a [Completable] with an error.
     * 3. If the removal is successful, it returns a [Completable] with a success state.
     *
     * @return A [Completable] representing the result of the operation.
     */
    override fun clearAuthToken(): Completable {
        // commit() is used for the same reason as in storeAuthToken: it is the only way to learn
        // whether the removal was persisted.
        return if (preferences.edit().remove(KEY_AUTH_TOKEN).commit()) {
            Completable.complete()
        } else {
            Completable.error(Error("Failed to clear auth token"))
        }
    }
}
