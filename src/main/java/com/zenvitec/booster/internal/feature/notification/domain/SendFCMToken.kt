/*
 * Use case that passes a user id and an FCM token to FCMService for registration.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable
import javax.inject.Inject

class SendFCMToken @Inject constructor(
    private val fcmService: FCMService,
) {
    operator fun invoke(userId: String, token: String): Completable = fcmService.sendToken(userId, token)
}
