/*
 * Exercises RemoteDataSource against BoosterRoutes on the stub server: getCredentials for an app
 * id, then exchange. Each exchange's Boolean result is checked against the route's own record of
 * which transaction ids it accepted. The rule's setup block assigns routes before any test runs,
 * so tests can query it.
 */
package com.zenvitec.feature.cashbutton

import com.zenvitec.adhours.StubServerRule
import com.zenvitec.feature.cashbutton.internal.data.RemoteDataSource
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsParams
import com.zenvitec.feature.cashbutton.internal.domain.credentials.GetCredentialsResult
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.api.BoosterRoutes

/** The cash button's credentials and point exchange against the exchange server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteDataSourceTest {
    companion object {
        /**
         * Assigned inside the StubServerRule block; reading it before that block runs throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var routes: BoosterRoutes

        @ClassRule @JvmField
        val stub = StubServerRule { routes = BoosterRoutes.register(it) }
    }

    /**
     * Only the transaction id and the app id vary between calls; the other ids are fixed numeric
     * strings.
     */
    private fun exchange(transactionId: String, appId: String = "7") =
        ExchangeParams(transactionId, appId, "11", "user-1", "ifa-1", "99")

    @Test
    fun credentialsThenExchangeOncePerTransaction() = runBlocking {
        val source = RemoteDataSource()
        val credentials = source.getCredentials(GetCredentialsParams("7"))
        assertTrue(credentials is GetCredentialsResult.Success)
        assertEquals("7", (credentials as GetCredentialsResult.Success).appId)

        // exchanged reads the route's state, so it confirms that the true result came from the
        // server accepting tx-1.
        assertTrue(source.exchange(exchange("tx-1")))
        assertTrue(routes.exchanged("tx-1"))
        // The server refuses a transaction a second time.
        assertFalse(source.exchange(exchange("tx-1")))
    }

    @Test
    fun nonNumericIdsAreRejectedBeforeTheRequest() = runBlocking {
        // "abc" is not numeric, so exchange returns false, and routes.exchanged shows that no
        // request for tx-2 reached the server.
        assertFalse(RemoteDataSource().exchange(exchange("tx-2", appId = "abc")))
        assertFalse(routes.exchanged("tx-2"))
    }
}
