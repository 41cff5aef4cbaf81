/*
 * Declares two operations returning RxJava Singles: producing a signature string, and validating a
 * signature into an IntegrityValidationResult.
 */
package com.zenvitec.adhours.splash.security.data.datasource

import io.reactivex.rxjava3.core.Single
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult

interface IntegrityValidationDatasource {
    fun validateIntegrity(signature: String): Single<IntegrityValidationResult>

    fun getSignature(): Single<String>
}
