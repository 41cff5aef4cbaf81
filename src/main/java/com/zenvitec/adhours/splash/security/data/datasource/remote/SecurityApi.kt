/*
 * Network interface that validates a signature string into an IntegrityValidationResult Single.
 */
package com.zenvitec.adhours.splash.security.data.datasource.remote

import io.reactivex.rxjava3.core.Single
import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult

interface SecurityApi {
    fun validateIntegrity(signature: String): Single<IntegrityValidationResult>
}
