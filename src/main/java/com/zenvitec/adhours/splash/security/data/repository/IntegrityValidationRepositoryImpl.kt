package com.zenvitec.adhours.splash.security.data.repository

import C9.t_2
import E9.a_2
import com.zenvitec.adhours.splash.security.data.datasource.IntegrityValidationDatasource
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import com.zenvitec.adhours.splash.security.domain.repository.IntegrityValidationRepository

/**
 * Both parameters share a type, so swapping them still compiles but routes calls to methods that
 * throw.
 */
class IntegrityValidationRepositoryImpl(
    private val localDatasource: IntegrityValidationDatasource,
    private val remoteDatasource: IntegrityValidationDatasource,
) : IntegrityValidationRepository {
    override fun validateIntegrity(signature: String): t_2<IntegrityValidationResult> {
        return remoteDatasource.validateIntegrity(signature)
            .n(Z9.a_2.b())
            .k(a_2.a())
    }

    override fun getSignature(): t_2<String> {
        return localDatasource.getSignature()
            .n(Z9.a_2.b())
            .k(a_2.a())
    }
}
