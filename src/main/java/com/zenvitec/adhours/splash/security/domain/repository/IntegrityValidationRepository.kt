package com.zenvitec.adhours.splash.security.domain.repository

import com.zenvitec.adhours.splash.security.domain.model.IntegrityValidationResult
import io.reactivex.rxjava3.core.Single

/**
 * Repository interface for backend-integrated integrity validation
 */
interface IntegrityValidationRepository {
    /**
     * Get signature for integrity validation
     * 
     * @return Single emitting the signature string
     */
    fun getSignature(): Single<String>

    /**
     * Validate integrity with backend
     * 
     * @param signature The signature to validate
     * @return Single emitting IntegrityValidationResult
     */
    fun validateIntegrity(signature: String): Single<IntegrityValidationResult>
}
