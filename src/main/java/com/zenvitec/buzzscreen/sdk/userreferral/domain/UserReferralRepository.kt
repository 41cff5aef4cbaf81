/*
 * Domain contract for reading a device's user and submitting a referrer code, with no Android
 * scheduling.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.domain

import io.reactivex.Completable
import io.reactivex.Single

import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.User

interface UserReferralRepository {
    fun getUser(deviceId: Int): Single<User>
    fun postUserReferral(deviceId: Int, referrerCode: String): Completable
}
