package com.zenvitec.entrypoint

import com.zenvitec.entrypoint.data.remote.api.EntryPointApi
import com.zenvitec.entrypoint.data.repository.EntryPointRepositoryImpl
import com.zenvitec.entrypoint.domain.usecase.GetEntryPointsUseCase
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.api.ApiServer
import stubs.api.BoosterRoutes

/** Loading the entry points to the benefit hub that the server set up; unknown kinds are left out. */
class GetEntryPointsUseCaseTest {
    companion object {
        private lateinit var server: ApiServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = ApiServer.start(0)
            val routes = BoosterRoutes.register(server)
            routes.putEntryPoint("1", "hub", "FAB", "https://img.example/fab.png", "buzzbenefit://hub")
            routes.putEntryPoint("2", "spring", "BOTTOM_SHEET", "https://img.example/b.png", null)
            routes.putEntryPoint("3", "later", "TOAST", null, null)
            System.setProperty("adhours.server.url", server.url())
        }

        @AfterClass @JvmStatic
        fun stopServer() {
            System.clearProperty("adhours.server.url")
            server.stop()
        }
    }

    @Test
    fun entryPointsAreLoadedByKind() = runBlocking {
        val api = Retrofit.Builder()
            .baseUrl("${ServerUrlSettings.get(ServerDomain.BASE).url}/")
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EntryPointApi::class.java)
        val items = GetEntryPointsUseCase(EntryPointRepositoryImpl(api))()
        assertEquals(listOf(BuzzEntryPointType.FAB, BuzzEntryPointType.BOTTOM_SHEET), items.map { it.type })
        assertEquals("buzzbenefit://hub", items[0].link)
        assertEquals("spring", items[1].name)
    }
}
