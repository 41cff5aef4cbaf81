/*
 * Data source that passes signature validation straight to SecurityApi and returns its Single
 * unchanged. Signature retrieval is not supported here.
 */
package com.zenvitec.adhours.splash.security.data.datasource.remote

import io.reactivex.rxjava3.core.Single
import com.zenvitec.adhours.splash.security.data.datasource.IntegrityValidationDatasource
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult

class IntegrityValidationRemoteDatasource(
    private val securityApi: SecurityApi
) : IntegrityValidationDatasource {

    override fun validateIntegrity(signature: String): Single<IntegrityValidationResult> {
        return securityApi.validateIntegrity(signature)
    }

    /**
     * Throws at once when called. Signatures come only from the local data source.
     */
    override fun getSignature(): Single<String> {
        throw UnsupportedOperationException()
    }
}
