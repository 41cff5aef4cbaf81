package com.zenvitec.adhours.splash.security.domain.usecase

import com.zenvitec.adhours.splash.security.domain.repository.IntegrityValidationRepository
import io.reactivex.rxjava3.core.Single

/**
 * Use Case for getting signature for integrity validation
 * 
 * @param repository Repository instance for signature retrieval
 */
class GetSignatureUseCase(
    private val repository: IntegrityValidationRepository
) {
    /**
     * Execute use case to get signature
     * 
     * @return Single emitting the signature string
     */
    fun execute(): Single<String> {
        // Delegates straight to the repository, with no caching or mapping, so every call starts a
        // new signature request.
        return repository.getSignature()
    }
}
