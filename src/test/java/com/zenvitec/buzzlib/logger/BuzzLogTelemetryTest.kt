package com.zenvitec.buzzlib.logger

import com.zenvitec.adhours.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.ApiServer
import stubs.api.BuzzAdRoutes

/**
 * SDK telemetry: a logged warning is stored by the telemetry processor and sent to the log server
 * as one log of type "log_<tag>".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuzzLogTelemetryTest {
    companion object {
        private lateinit var server: ApiServer
        private lateinit var routes: BuzzAdRoutes

        @ClassRule @JvmField
        val stub = StubServerRule {
            server = it
            routes = BuzzAdRoutes.register(server)
        }
    }

    @Test
    fun loggedWarningReachesTheLogServer() {
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url() + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        BuzzLog.isEnabled = true
        // A fresh process: the first telemetry set-up stays, which in one test JVM may be an
        // earlier test's app.
        BuzzLog::class.java.getDeclaredField("telemetryModule").apply { isAccessible = true }.set(null, null)
        BuzzLog.initTelemetry(RuntimeEnvironment.getApplication(), "telemetry-app", "6.7.1", retrofit)

        BuzzLog.w("Net", "timeout")

        val deadline = System.currentTimeMillis() + 10_000
        while (routes.logs("telemetry-app").isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        val logs = routes.logs("telemetry-app")
        assertEquals(1, logs.size)
        assertEquals("log_Net", logs[0].get("event_type").asString)
        assertEquals("warn", logs[0].get("level").asString)
    }
}
