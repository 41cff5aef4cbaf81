/*
 * Exercises FetchLockScreenUnitUseCase, built through Dagger on a Retrofit for the BASE URL,
 * against units the stub holds. Unit 42 has a full lockscreen settings object and is mapped to a
 * typed unit. Unit 43 has only base_reward, and 44 is never registered. execute throws a UnitError
 * whose message names the kind of failure, and the second test matches that message for each id.
 */
package com.zenvitec.lib.unit

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zenvitec.adhours.StubServerRule
import com.zenvitec.lib.apiclient.DaggerApiClientComponent
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.lib.unit.domain.model.UnitError
import com.zenvitec.lib.unit.domain.model.UnitType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.BoosterRoutes

/** Unit settings: the lock screen unit is fetched and mapped; incomplete or unknown units fail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FetchLockScreenUnitUseCaseTest {
    companion object {
        @ClassRule @JvmField
        val stub = StubServerRule {
            val routes = BoosterRoutes.register(it)
            // The same ratio object is added under both first_screen_ratio and pager_ratio.
            val ratio = JsonObject().apply { addProperty("ad", 3); addProperty("content", 1) }
            val settings = JsonObject().apply {
                addProperty("base_reward", 2)
                addProperty("base_init_period", 3600)
                addProperty("base_hour_limit", 10)
                add("first_screen_ratio", ratio)
                add("pager_ratio", ratio)
                addProperty("page_limit", 5)
                addProperty("hour_limit", 20)
            }
            routes.putUnit("42", "lockscreen", settings)
            // Unit 43 lacks every setting except base_reward, which gives the INVALID_RESPONSE
            // case.
            routes.putUnit("43", "lockscreen", JsonObject().apply { addProperty("base_reward", 2) })
        }
    }

    /**
     * lazy builds the use case on first use, and since each test runs on its own instance, each
     * test builds its own.
     */
    private val useCase by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("${ServerUrlSettings.get(ServerDomain.BASE).url}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        val apiClient = DaggerApiClientComponent.builder().gson(Gson()).retrofit(retrofit).build()
        DaggerUnitComponent.builder().apiClientComponent(apiClient).build().fetchLockScreenUnitUseCase()
    }

    @Test
    fun lockScreenUnitIsFetched() = runBlocking {
        val unit = useCase.execute("42")
        // The string id "42" comes back as a Long.
        assertEquals(42L, unit.id)
        assertEquals(UnitType.LOCKSCREEN, unit.type)
        assertEquals(3600, unit.settings.baseInitPeriod)
        // pagerRatio becomes a map from the JSON object's keys to their Int values.
        assertEquals(mapOf("ad" to 3, "content" to 1), unit.settings.pagerRatio)
        assertEquals(20, unit.settings.hourLimit)
    }

    @Test
    fun incompleteOrUnknownUnitsFail() = runBlocking {
        // 44 has no route, which the use case reports as CLIENT_ERROR; 43 exists but is
        // incomplete.
        for ((unitId, error) in listOf("43" to "INVALID_RESPONSE", "44" to "CLIENT_ERROR")) {
            try {
                useCase.execute(unitId)
                fail("expected UnitError for $unitId")
            } catch (e: UnitError) {
                assertEquals(error, e.message)
            }
        }
    }
}
