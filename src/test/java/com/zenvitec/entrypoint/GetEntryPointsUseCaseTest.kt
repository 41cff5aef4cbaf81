/*
 * Checks that GetEntryPointsUseCase, wired to a Retrofit EntryPointApi through
 * EntryPointRepositoryImpl, returns the stub server's entry points in the order they were
 * registered and drops the one whose kind has no BuzzEntryPointType. The class rule fills the stub
 * once, before any request, and the test then reads each item's type, link and name.
 */
package com.zenvitec.entrypoint

import com.zenvitec.adhours.StubServerRule
import com.zenvitec.entrypoint.data.remote.api.EntryPointApi
import com.zenvitec.entrypoint.data.repository.EntryPointRepositoryImpl
import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.BoosterRoutes

/** Loading the entry points to the benefit hub that the server set up; unknown kinds are left out. */
class GetEntryPointsUseCaseTest {
    companion object {
        @ClassRule @JvmField
        val stub = StubServerRule {
            val routes = BoosterRoutes.register(it)
            routes.putEntryPoint("1", "hub", "FAB", "https://img.example/fab.png", "buzzbenefit://hub")
            routes.putEntryPoint("2", "spring", "BOTTOM_SHEET", "https://img.example/b.png", null)
            // TOAST is the kind the test expects to be left out, so the result holds two items
            // rather than three.
            routes.putEntryPoint("3", "later", "TOAST", null, null)
        }
    }

    @Test
    fun entryPointsAreLoadedByKind() = runBlocking {
        // The trailing slash is needed because Retrofit rejects a base URL that does not end in
        // '/'.
        val api = Retrofit.Builder()
            .baseUrl("${ServerUrlSettings.get(ServerDomain.BASE).url}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EntryPointApi::class.java)
        // The use case is invoked as a function. Index 0 is the FAB entry and index 1 the
        // BOTTOM_SHEET one, so the link and name asserts below follow from the putEntryPoint
        // arguments above.
        val items = GetEntryPointsUseCase(EntryPointRepositoryImpl(api))()
        assertEquals(listOf(BuzzEntryPointType.FAB, BuzzEntryPointType.BOTTOM_SHEET), items.map { it.type })
        assertEquals("buzzbenefit://hub", items[0].link)
        assertEquals("spring", items[1].name)
    }
}
