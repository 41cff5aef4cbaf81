package com.zenvitec.feature.cashbutton

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.api.ApiServer

/** Initializing the cash button: credentials from the exchange server, then the point home SDK. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuzzCashButtonTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            System.setProperty("adhours.server.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("adhours.server.url")
            server.stop()
        }
    }

    @Test
    fun initializesWithTheServersCredentials() {
        val context = object : BuzzCashButtonContext {
            override fun loadAppId() = "7"
            override fun loadUserId() = "user-1"
            override fun loadIfa() = "ifa-1"
            override fun loadUnitId() = "11"
            override fun loadDeviceId() = "99"
        }
        val params = BuzzCashButtonInitializeParams(ApplicationProvider.getApplicationContext<Application>(), context)
        val result = CoroutineScope(Dispatchers.Unconfined).async { BuzzCashButton.initializeSuspend(params) }
        val deadline = System.currentTimeMillis() + 10_000
        while (!result.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(result.getCompleted())
        assertTrue(BuzzCashButton.isInitialized())
    }
}
