package com.zenvitec.buzzad.benefit.privacy.domain.usecase

import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import javax.inject.Inject

/**
 * Use case for privacy policy migration workflow. This UseCase encapsulates the business logic
 * for migrating privacy policy local data to remote.
 */
class PrivacyPolicyMigrationUseCase @Inject constructor(
    private val privacyPolicyRepository: PrivacyPolicyRepository,
) {
    /**
     * Returns the local acceptance, not whether the remote update worked. If the update fails,
     * local data is kept, so a later call retries the migration.
     */
    suspend operator fun invoke(): Boolean {
        val accepted = privacyPolicyRepository.isAcceptedLocalData()
        if (!accepted) {
            return accepted
        }

        val result = privacyPolicyRepository.updateAcceptedStatus(true)
        // Local data is only cleared once the remote update succeeded
        if (result.isSuccess) {
            privacyPolicyRepository.clearAcceptanceLocalData()
        }
        return accepted
    }
}
