/*
 * Starts its own ApiServer, registers the BI event routes, and configures BI with a Retrofit aimed
 * at that server and a network blocker driven by a local flag. While the network is blocked, a
 * tracked event must land in the Room store and not reach the server. After unblocking, the next
 * tracked event sends both events and the store empties. The test watches the store by opening the
 * same database by name.
 */
package com.zenvitec.buzzlib.insight

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenvitec.buzzlib.insight.internal.data.source.event.local.BIDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import stubs.api.ApiServer
import stubs.api.BIEventRoutes

/** BI events: kept in the local store while the network is blocked, then sent in one batch and removed. */
@RunWith(RobolectricTestRunner::class)
class BITest {
    @Test
    fun blockedEventsWaitInTheStoreAndGoWithTheNextBatch() {
        // Port 0 lets the system pick a free port. The finally block stops the server even when an
        // assertion fails.
        val server = ApiServer.start(0)
        try {
            val received = BIEventRoutes.register(server)
            var blocked = true
            val config = BIConfig.Builder("app-7", "test", Retrofit.Builder().baseUrl(server.url()).build())
                .networkBlocker(object : NetworkBlocker {
                    override fun isBlocked() = blocked
                })
                .build()
            val bi = BI(ApplicationProvider.getApplicationContext(), config)
            // Opens "bi_test.db" on its own; the test relies on BI writing its events to the
            // database with this name.
            val store = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), BIDatabase::class.java, "bi_test.db")
                .build().eventDao()

            bi.trackEvent("12", "ad", "impression", mapOf("position" to 1))
            // waitUntil returns silently on timeout, so the assertions after it are what fail.
            waitUntil { runBlocking { store.getEventsCount(0) } == 1 }
            assertEquals(0, received.events("app-7").size)

            blocked = false
            bi.trackEvent(null, "ad", "click")
            waitUntil { received.events("app-7").size == 2 }
            // Arrival order isn't asserted, so the events are sorted by name: "click" comes before
            // "impression", which puts the impression at index 1.
            val events = received.events("app-7").sortedBy { it.get("name").asString }
            assertEquals(listOf("click", "impression"), events.map { it.get("name").asString })
            // The unit id passed as the string "12" is expected as the number 12 in the sent JSON.
            assertEquals(12L, events[1].get("unit_id").asLong)
            assertEquals(1, events[1].getAsJsonObject("attributes").get("position").asInt)
            // Removal from the store may finish after the send, so the test waits for the store to
            // empty before the final check.
            waitUntil { runBlocking { store.getEventsCount(0) } == 0 }
            assertEquals(0, runBlocking { store.getEventsCount(0) })
        } finally {
            server.stop()
        }
    }

    /**
     * Polls done up to 100 times with 50 ms sleeps, about five seconds, without running the
     * looper.
     */
    private fun waitUntil(done: () -> Boolean) {
        for (i in 0 until 100) {
            if (done()) return
            Thread.sleep(50)
        }
    }
}
