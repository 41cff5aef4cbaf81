/*
 * Repository that delegates straight to RemoteInAppMessageDataSource with no caching or local
 * fallback, so every call asks the remote source again.
 */
package com.zenvitec.booster.internal.feature.inappmessage.infrastructure

import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessage
import com.zenvitec.booster.internal.feature.inappmessage.domain.InAppMessageRepository
import io.reactivex.Single
import javax.inject.Inject

internal class InAppMessageRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteInAppMessageDataSource,
) : InAppMessageRepository {
    override fun fetchInAppMessages(userId: String): Single<List<InAppMessage>> =
        remoteDataSource.fetchInAppMessages(userId)
}
