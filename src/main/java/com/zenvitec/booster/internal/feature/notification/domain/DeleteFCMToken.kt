/*
 * Use case that asks FCMService to remove the push token registered for the given user.
 */
package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable
import javax.inject.Inject

class DeleteFCMToken @Inject constructor(
    private val fcmService: FCMService,
) {
    operator fun invoke(userId: String): Completable = fcmService.deleteToken(userId)
}
