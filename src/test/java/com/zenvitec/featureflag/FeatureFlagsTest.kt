/*
 * Checks FeatureFlags built on a Retrofit for the BASE domain. After initialize, the typed getters
 * return the values the stub routes hold for each flag key, and a value that cannot be read as the
 * getter's type yields the flag's default. A fresh instance is initialized after the flag changes,
 * so the second read reflects the new route value.
 */
package com.zenvitec.featureflag

import com.zenvitec.adhours.StubServerRule
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.BoosterRoutes

/** Feature flags: values evaluated by the server, and the defaults when a value does not fit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeatureFlagsTest {
    companion object {
        private lateinit var routes: BoosterRoutes

        @ClassRule @JvmField
        val stub = StubServerRule { routes = BoosterRoutes.register(it) }
    }

    private fun flags() = FeatureFlags(
        Retrofit.Builder()
            .baseUrl("${ServerUrlSettings.get(ServerDomain.BASE).url}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    )

    @Test
    fun serverValuesAndDefaults() = runBlocking {
        // The string "8" is read as the Int 8, and "ALL_ONE" as the RefreshDisplayState constant
        // of that name.
        routes.putFlag("flexad-targetfill_abtest_sdk", "8")
        routes.putFlag("flexad-refreshbutton-showtime_abtest_sdk", "ALL_ONE")
        val flags = flags()
        flags.initialize()
        assertEquals(8, flags.getTargetFillAbtestUniversal())
        assertEquals(RefreshDisplayState.ALL_ONE, flags.getRefreshDisplayState())

        // A value of the wrong type falls back to the flag's default.
        routes.putFlag("flexad-targetfill_abtest_sdk", "many")
        val mismatched = flags()
        mismatched.initialize()
        // "many" is not an integer, so the getter returns 5, the default this test expects for the
        // target-fill flag.
        assertEquals(5, mismatched.getTargetFillAbtestUniversal())
    }
}
