package com.zenvitec.buzzad.benefit.privacy.domain.repository

/**
 * Result-returning calls can fail and report it; the local-data calls return plain values and let
 * a locally stored acceptance be read and then cleared.
 */
interface PrivacyPolicyRepository {
    /**
     * Checks if the privacy policy has been accepted.
     * @return Result of Boolean indicating acceptance status
     */
    suspend fun isAccepted(): Result<Boolean>

    /**
     * Updates the acceptance status of the privacy policy.
     * @param accepted True if the policy is accepted, false otherwise
     */
    suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit>

    /**
     * Checks if the privacy policy has been accepted according to the local data.
     * @return Boolean indicating acceptance status
     */
    suspend fun isAcceptedLocalData(): Boolean

    /**
     * Clears the acceptance status of the privacy policy local data.
     */
    suspend fun clearAcceptanceLocalData()
}
