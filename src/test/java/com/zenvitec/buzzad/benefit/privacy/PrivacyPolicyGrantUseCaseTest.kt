/*
 * Checks two consent use cases against the stub's benefit routes, each with its own user. Every
 * request a repository sends carries its user name as the Authorization header. Each user's local
 * consent sits in a preferences file named "privacy-<user>", so the two tests touch different
 * files. One test grants consent through the server and reads it back. The other plants a
 * device-side flag and runs the migration.
 */
package com.zenvitec.buzzad.benefit.privacy

import android.content.Context
import com.zenvitec.adhours.StubServerRule
import com.zenvitec.buzzad.benefit.privacy.data.repository.PrivacyPolicyRepositoryImpl
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyLocalDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyMigrationUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertFalse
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
 * Privacy consent against the stub benefit server: a granted consent is read back, and a consent
 * kept on the device by an older SDK moves to the server once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacyPolicyGrantUseCaseTest {
    companion object {
        /**
         * lateinit, so reading it before the rule's callback runs throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var server: ApiServer

        @ClassRule @JvmField
        val stub = StubServerRule {
            server = it
            // Routes are registered when the server starts, before any test method builds a
            // repository.
            BuzzAdRoutes.register(server)
        }
    }

    private fun repository(user: String): PrivacyPolicyRepositoryImpl {
        // Every request is rebuilt with the user name as its Authorization header.
        val client = OkHttpClient.Builder()
            .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("Authorization", user).build()) }
            .build()
        // Retrofit rejects a base URL that doesn't end in "/", hence the appended slash.
        val retrofit = Retrofit.Builder()
            .baseUrl(server.url() + "/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
        // For user-b the file is "privacy-user-b", the same file the migration test writes to
        // directly.
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("privacy-$user", Context.MODE_PRIVATE)
        return PrivacyPolicyRepositoryImpl(PrivacyPolicyRemoteDataSource(retrofit), PrivacyPolicyLocalDataSource(preferences))
    }

    @Test
    fun grantedConsentIsReadBack() = runBlocking {
        val grantUseCase = PrivacyPolicyGrantUseCase(repository("user-a"))

        // getOrThrow rethrows a failed result, so a server error fails the test instead of reading
        // as not accepted.
        assertFalse(grantUseCase.isAccepted().getOrThrow())
        grantUseCase.updateAcceptedStatus(true).getOrThrow()
        assertTrue(grantUseCase.isAccepted().getOrThrow())
    }

    @Test
    fun deviceConsentMovesToTheServer() = runBlocking {
        val repository = repository("user-b")
        // commit writes synchronously, so the flag is stored before the migration reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("privacy-user-b", Context.MODE_PRIVATE)
            .edit().putBoolean(PrivacyPolicyLocalDataSource.KEY_ACCEPTED, true).commit()

        // After the migration the server reports consent and the local flag is gone.
        assertTrue(PrivacyPolicyMigrationUseCase(repository)())
        assertTrue(repository.isAccepted().getOrThrow())
        assertFalse(repository.isAcceptedLocalData())
    }
}
