/*
 * Wraps the remote consent calls in Result through runCatching, so network or parse failures come
 * back as failed results instead of throwing. The two local-flag calls pass straight through to
 * the device store.
 */
package com.zenvitec.buzzad.benefit.privacy.data.repository

import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyDataSource
import com.zenvitec.buzzad.benefit.privacy.data.source.PrivacyPolicyRemoteDataSource
import com.zenvitec.buzzad.benefit.privacy.domain.repository.PrivacyPolicyRepository
import javax.inject.Inject

/**
 * The server holds the consent; the device flag only feeds the one-time migration.
 */
class PrivacyPolicyRepositoryImpl @Inject constructor(
    private val remoteDataSource: PrivacyPolicyRemoteDataSource,
    private val dataSource: PrivacyPolicyDataSource,
) : PrivacyPolicyRepository {
    /**
     * A failure carries the thrown exception, such as a Retrofit HTTP error; success carries the
     * server's accepted flag.
     */
    override suspend fun isAccepted(): Result<Boolean> = runCatching { remoteDataSource.isAccepted() }

    override suspend fun updateAcceptedStatus(accepted: Boolean): Result<Unit> =
        runCatching { remoteDataSource.updateAccepted(accepted) }

    override suspend fun isAcceptedLocalData(): Boolean = dataSource.isAccepted()

    override suspend fun clearAcceptanceLocalData() {
        dataSource.clear()
    }
}
