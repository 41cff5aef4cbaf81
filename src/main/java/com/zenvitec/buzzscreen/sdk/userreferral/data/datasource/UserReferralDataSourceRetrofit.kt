/*
 * Implements the data source on top of the HTTP client. Each call subscribes on the IO scheduler,
 * so the request runs off the caller's thread. The raw Retrofit response then goes to a checker.
 * That checker turns an unsuccessful status, or a missing user body, into an error on the returned
 * stream.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource

import io.reactivex.Completable
import io.reactivex.Single
import com.zenvitec.buzzscreen.sdk.userreferral.data.model.UserEntity
import com.zenvitec.buzzscreen.sdk.userreferral.network.UserReferralHttpClient
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class UserReferralDataSourceRetrofit @Inject constructor(
    private val userReferralHttpClient: UserReferralHttpClient,
) : UserReferralDataSource {

    override fun getUser(deviceId: Int): Single<UserEntity> {
        return userReferralHttpClient.getUser(deviceId)
            .subscribeOn(Schedulers.io())
            .flatMap(UserResponseMapper)
    }

    override fun postUserReferral(deviceId: Int, referrerCode: String): Completable {
        return userReferralHttpClient.postUserReferral(deviceId, referrerCode)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(ReferralResponseChecker)
    }
}
