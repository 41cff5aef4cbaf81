/*
 * Checks ServerMutator and ServerUrlSettings together. changeServerEnvironment sets a domain's URL
 * in ServerUrlSettings and saves the choice, and restoreServerEnvironments reapplies the saved
 * choices after the in-memory URLs are cleared. A system property replaces the host while keeping
 * each domain's path. reset runs after each test and is also called mid-test to mimic a fresh
 * process, so no URL state carries over between tests through the ServerUrlSettings object.
 */
package com.zenvitec.lib.mutator

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The SDKs' server environment setting: ServerMutator changes, saves and replays base URLs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ServerMutatorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /** Drops the URLs held in memory (as a new process would start). */
    @After
    fun reset() {
        // urls is private, so it is reached by reflection; clearing it empties the map held by the
        // ServerUrlSettings object, and the cast treats the field as a MutableMap.
        val urls = ServerUrlSettings::class.java.getDeclaredField("urls").apply { isAccessible = true }
        (urls.get(ServerUrlSettings) as MutableMap<*, *>).clear()
        // Clears the local server override so it cannot carry into the next test.
        System.clearProperty("adhours.server.url")
    }

    @Test
    fun customAndTaggedEnvironmentsAreAppliedSavedAndRestored() {
        ServerMutator.init(context)
        ServerMutator.changeServerEnvironment(context, ServerDomain.BOOSTER_API, ServerEnvironment.Custom, "http://127.0.0.1:9/booster")
        ServerMutator.changeServerEnvironment(context, ServerDomain.POINTHUB_API, ServerEnvironment.Staging)
        assertEquals("http://127.0.0.1:9/booster", ServerUrlSettings.get(ServerDomain.BOOSTER_API).url)
        assertEquals("https://pointhub-staging.zenvitec.com/buzzbenefit", ServerUrlSettings.get(ServerDomain.POINTHUB_API).url)
        // getServerEnvFromUrl maps a URL back to the environment that produced it.
        assertEquals(ServerEnvironment.Staging, ServerMutator.getServerEnvFromUrl(ServerUrlSettings.get(ServerDomain.POINTHUB_API)))

        // The saved choices come back after the in-memory URLs are lost.
        reset()
        ServerMutator.restoreServerEnvironments(context)
        assertEquals("http://127.0.0.1:9/booster", ServerUrlSettings.get(ServerDomain.BOOSTER_API).url)
        assertEquals(ServerEnvironment.Staging, ServerMutator.getServerEnvironment(context, ServerDomain.POINTHUB_API))
        // A domain that was never changed reads as Production.
        assertEquals(ServerEnvironment.Production, ServerMutator.getServerEnvironment(context, ServerDomain.AUTH))
    }

    /**
     * Custom with no URL argument must throw IllegalArgumentException.
     */
    @Test(expected = IllegalArgumentException::class)
    fun customEnvironmentNeedsAUrl() {
        ServerMutator.init(context)
        ServerMutator.changeServerEnvironment(context, ServerDomain.BASE, ServerEnvironment.Custom)
    }

    @Test
    fun localServerSettingKeepsEachDomainsPath() {
        // Only the scheme, host and port are given. Each domain's own path is appended, and a path
        // passed to get goes after the domain path.
        System.setProperty("adhours.server.url", "http://127.0.0.1:8080")
        assertEquals("http://127.0.0.1:8080/buzzbooster", ServerUrlSettings.get(ServerDomain.BOOSTER_API).url)
        assertEquals("http://127.0.0.1:8080/buzzbenefit/api/v3/x", ServerUrlSettings.get(ServerDomain.BASE, "/api/v3/x").url)
    }
}
