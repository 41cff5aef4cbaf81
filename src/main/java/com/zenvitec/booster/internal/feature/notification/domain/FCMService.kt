package com.zenvitec.booster.internal.feature.notification.domain

import io.reactivex.Completable

/** Registers the device's FCM token for the user, so that the booster server can push to it. */
interface FCMService {
    fun sendToken(userId: String, token: String): Completable

    fun deleteToken(userId: String): Completable
}
