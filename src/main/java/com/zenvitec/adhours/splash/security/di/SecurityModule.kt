/*
 * Wires the integrity check by hand. Each provide call builds a new repository with new local and
 * remote data sources, so the two use cases never share instances.
 */
package com.zenvitec.adhours.splash.security.di

import android.content.Context
import com.zenvitec.adhours.di.NetworkModule
import com.zenvitec.adhours.splash.security.data.datasource.local.IntegrityValidationLocalDatasource
import com.zenvitec.adhours.splash.security.data.datasource.remote.IntegrityValidationRemoteDatasource
import com.zenvitec.adhours.splash.security.data.repository.IntegrityValidationRepositoryImpl
import com.zenvitec.adhours.splash.security.domain.repository.IntegrityValidationRepository
import com.zenvitec.adhours.splash.security.domain.usecase.GetSignatureUseCase
import com.zenvitec.adhours.splash.security.domain.usecase.ValidateIntegrityUseCase

class SecurityModule(
    private val context: Context,
    private val networkModule: NetworkModule
) {
    private fun createLocalDatasource(): IntegrityValidationLocalDatasource {
        return IntegrityValidationLocalDatasource(context)
    }

    private fun createRemoteDatasource(): IntegrityValidationRemoteDatasource {
        // Takes the SecurityApi from NetworkModule each time a remote data source is created.
        return IntegrityValidationRemoteDatasource(networkModule.provideSecurityApi())
    }

    private fun createRepository(): IntegrityValidationRepository {
        // The arguments go local first, then remote, matching the repository constructor.
        // Reversing them compiles but breaks both operations.
        return IntegrityValidationRepositoryImpl(
            createLocalDatasource(),
            createRemoteDatasource()
        )
    }

    /**
     * Each call returns a separate use case with its own repository chain.
     */
    fun provideGetSignatureUseCase(): GetSignatureUseCase {
        return GetSignatureUseCase(createRepository())
    }

    fun provideValidateIntegrityUseCase(): ValidateIntegrityUseCase {
        return ValidateIntegrityUseCase(createRepository())
    }
}
