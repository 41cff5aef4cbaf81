package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import javax.inject.Inject

/**
 * Use case for managing privacy policy grant workflow. This UseCase encapsulates the business logic
 * for checking and updating privacy policy acceptance status.
 */
class PrivacyPolicyGrantUseCase @Inject constructor(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
) {
    /**
     * Checks if the privacy policy has been accepted.
     *
     * @return Result of Boolean indicating acceptance status
     */
    suspend fun isAccepted(): Result<Boolean> = privacyPolicyRepository.isAccepted()

    /**
     * Updates the acceptance status of the privacy policy.
     *
     * @param accepted True if the policy is accepted, false otherwise
     */
    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> = privacyPolicyRepository.updateAcceptedStatus(accepted)
}
