package com.zenvitec.adhours.splash.security.domain.usecase

import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import com.zenvitec.adhours.splash.security.domain.repository.IntegrityValidationRepository
import io.reactivex.rxjava3.core.Single

/**
 * Use Case for validating integrity with backend using signature
 * 
 * @param repository Repository instance for integrity validation
 */
class ValidateIntegrityUseCase(
    private val repository: IntegrityValidationRepository
) {
    /**
     * Execute use case to validate integrity
     * 
     * @param signature The signature to validate
     * @return Single emitting IntegrityValidationResult
     */
    fun execute(signature: String): Single<IntegrityValidationResult> {
        // Passes the signature through unchanged. Callers get either an Error result or a Single
        // error, and the view model reports both as a network error.
        return repository.validateIntegrity(signature)
    }
}
