package com.zenvitec.adhours.splash.security.data.datasource.remote

import C9.t_2
import com.zenvitec.adhours.splash.security.data.datasource.IntegrityValidationDatasource
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult

/**
 * Only forwards validation to the API; it cannot compute a signature.
 */
class IntegrityValidationRemoteDatasource(
    private val securityApi: SecurityApi
) : IntegrityValidationDatasource {

    override fun validateIntegrity(signature: String): t_2<IntegrityValidationResult> {
        return securityApi.validateIntegrity(signature)
    }

    override fun getSignature(): t_2<String> {
        throw UnsupportedOperationException()
    }
}
