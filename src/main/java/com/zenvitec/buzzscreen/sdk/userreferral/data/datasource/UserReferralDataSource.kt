/*
 * Contract for loading a device's user record and posting a referrer code for that device, both as
 * RxJava streams.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource

import io.reactivex.Completable
import io.reactivex.Single
import com.zenvitec.buzzscreen.sdk.userreferral.data.model.UserEntity

interface UserReferralDataSource {
    fun getUser(deviceId: Int): Single<UserEntity>
    fun postUserReferral(deviceId: Int, referrerCode: String): Completable
}
