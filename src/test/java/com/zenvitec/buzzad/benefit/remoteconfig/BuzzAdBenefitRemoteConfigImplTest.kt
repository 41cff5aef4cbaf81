/*
 * Builds the remote config implementation for app id "app-rc" over a Retrofit pointed at the stub
 * server. It reads one value before fetching and three after. The fetched values end in the app id
 * given at construction, so they can only come from the server's answer for that app. Routes are
 * registered as soon as the server starts.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.adhours.StubServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.ApiServer
import stubs.api.BuzzAdRoutes

/**
 * Remote config: before a fetch the defaults hold; after it, the app's settings from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BuzzAdBenefitRemoteConfigImplTest {
    companion object {
        private lateinit var server: ApiServer

        @ClassRule @JvmField
        val stub = StubServerRule {
            server = it
            // Registered inside the start callback, before any test reads the server.
            BuzzAdRoutes.register(server)
        }
    }

    @Test
    fun fetchedConfigsReplaceTheDefaults() = runBlocking {
        // No client is set, so Retrofit sends plain requests through its default OkHttp client.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url() + "/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val remoteConfigs = BuzzAdBenefitRemoteConfigImpl(RuntimeEnvironment.getApplication(), "app-rc", retrofit).getRemoteConfigs()

        // Before any fetch the placement reads as its default.
        assertEquals("", remoteConfigs.getFeedBottomBannerPlacementId())
        // Runs inside runBlocking, and the assertions below read the values it stored.
        remoteConfigs.fetchConfigsIfOutdated(true)

        // For app "app-rc" the placement expected is "feed-bottom-app-rc"; the key and flag checks
        // follow the same app.
        assertEquals("feed-bottom-app-rc", remoteConfigs.getFeedBottomBannerPlacementId())
        assertEquals("banner-key-app-rc", remoteConfigs.getBuzzBannerAppKey())
        assertTrue(remoteConfigs.isOptInPopEnabled())
    }
}
