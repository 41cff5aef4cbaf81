/*
 * Builds SessionUseCase through the Dagger ApiClientComponent and SessionComponent, using a
 * Retrofit on the BASE URL and a dedicated SharedPreferences file, and runs it against the stub
 * server. getSession issues a session on the first call and returns the cached one on the next.
 * After invalidateSession it fetches a new key for the same device. routes.deviceCount counts the
 * device registrations that reached the server, and a request with an empty user id must throw
 * SessionError.
 */
package com.zenvitec.lib.session

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.zenvitec.adhours.StubServerRule
import com.zenvitec.lib.apiclient.DaggerApiClientComponent
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.session.domain.SessionUseCase
import com.zenvitec.lib.session.domain.model.SessionError
import com.zenvitec.lib.session.domain.model.SessionRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.BoosterRoutes

/** Login to the ad platform: a device session is issued, cached, and renewed after invalidation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionUseCaseTest {
    companion object {
        private lateinit var routes: BoosterRoutes

        @ClassRule @JvmField
        val stub = StubServerRule { routes = BoosterRoutes.register(it) }
    }

    /**
     * Each call builds a new component graph, with the named SharedPreferences file handed to the
     * session component.
     */
    private fun sessionUseCase(): SessionUseCase {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val retrofit = Retrofit.Builder()
            .baseUrl("${ServerUrlSettings.get(ServerDomain.BASE).url}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val apiClient = DaggerApiClientComponent.builder().gson(Gson()).retrofit(retrofit).build()
        return DaggerSessionComponent.builder()
            .apiClientComponent(apiClient)
            .sharedPreference(context.getSharedPreferences("session-test", Context.MODE_PRIVATE))
            .build()
            .sessionUseCase()
    }

    /**
     * Shared by both tests; the second copies it with an empty userId.
     */
    private val request = SessionRequest("app-1", "ad-1", "user-1", "Pixel", "1080x1920", "ko_KR")

    @Test
    fun sessionIsIssuedCachedAndRenewed() = runBlocking {
        val useCase = sessionUseCase()
        val first = useCase.getSession(request)
        assertTrue(first.sessionKey.isNotEmpty())
        // The first registration marks the user as new.
        assertTrue(first.isNewUser)

        // Cached: no second device registration, same key and device.
        val cached = useCase.getSession(request)
        assertEquals(first.sessionKey, cached.sessionKey)
        assertEquals(first.deviceId, cached.deviceId)
        // deviceCount is read from the route's state, so it counts registrations the server
        // received, not calls to getSession.
        assertEquals(1, routes.deviceCount())

        useCase.invalidateSession()
        val renewed = useCase.getSession(request)
        // After invalidation the key changes, while the device id carries over and the user is no
        // longer new.
        assertNotEquals(first.sessionKey, renewed.sessionKey)
        assertEquals(first.deviceId, renewed.deviceId)
        assertFalse(renewed.isNewUser)
    }

    @Test
    fun invalidRequestIsRejectedBeforeTheServer() = runBlocking {
        // fail is reached only if getSession returns normally instead of throwing.
        try {
            sessionUseCase().getSession(request.copy(userId = ""))
            fail("expected SessionError")
        } catch (e: SessionError) {
            // expected
        }
    }
}
