/*
 * Tests AuthRemoteDataSource over a Retrofit AuthServiceApi that uses Gson and RxJava2 adapters.
 * requestSessionToken returns an Rx value read with blockingGet. Asking again for the same account
 * and ifa gives the same token, while a different user id gives a different one. A failed request
 * does not stop a later request for the same account from reaching the server and getting a token.
 */
package com.zenvitec.lib.auth

import com.zenvitec.adhours.StubServerRule
import com.zenvitec.auth.api.AuthServiceApi
import com.zenvitec.lib.auth.repo.AuthRemoteDataSource
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.BoosterRoutes

/** Login to the ad platform's auth: a token per identifier, reused while it is fresh. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthRemoteDataSourceTest {
    companion object {
        @ClassRule @JvmField
        val stub = StubServerRule { BoosterRoutes.register(it) }
    }

    /**
     * Defaults to the AUTH domain URL; the second test overrides it with an address the server
     * cannot be reached at.
     */
    private fun api(baseUrl: String = "${ServerUrlSettings.get(ServerDomain.AUTH).url}/"): AuthServiceApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuthServiceApi::class.java)

    @Test
    fun tokenIsIssuedPerIdentifier() {
        // Built the same way as api() with its default URL.
        val api = Retrofit.Builder()
            .baseUrl("${ServerUrlSettings.get(ServerDomain.AUTH).url}/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuthServiceApi::class.java)
        val source = AuthRemoteDataSource(api)
        val token = source.requestSessionToken(Account("app-1", "user-1"), "ifa-1").blockingGet()
        // The same source asked twice for the same account and ifa yields an equal token; the
        // third call differs only in its user id.
        assertEquals(token, source.requestSessionToken(Account("app-1", "user-1"), "ifa-1").blockingGet())
        assertNotEquals(token, source.requestSessionToken(Account("app-1", "user-2"), "ifa-1").blockingGet())
    }

    @Test
    fun aRequestAfterAFailedOneAsksTheServerAgain() {
        val account = Account("app-1", "user-3")
        // The server is unreachable for the first request.
        val failed = runCatching { AuthRemoteDataSource(api("http://127.0.0.1:1/")).requestSessionToken(account, "ifa-1").blockingGet() }
        assertTrue(failed.isFailure)

        // A new source on the stub URL, with the same account, must still get a non-empty token.
        val token = AuthRemoteDataSource(api()).requestSessionToken(account, "ifa-1").blockingGet()
        assertTrue(token.isNotEmpty())
    }
}
