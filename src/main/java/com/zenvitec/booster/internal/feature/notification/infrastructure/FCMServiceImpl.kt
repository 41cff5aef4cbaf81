/*
 * Sends and deletes the user's FCM token through BuzzBoosterApi, tagging each request with the
 * injected app key. Deletion needs only the user id, not the token.
 */
package com.zenvitec.booster.internal.feature.notification.infrastructure

import com.zenvitec.booster.internal.feature.notification.domain.FCMService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Completable
import javax.inject.Inject

internal class FCMServiceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    private val appKey: String,
) : FCMService {
    override fun sendToken(userId: String, token: String): Completable =
        buzzBoosterApi.sendFCMToken(appKey, userId, token)

    override fun deleteToken(userId: String): Completable =
        buzzBoosterApi.deleteFCMToken(appKey, userId)
}
