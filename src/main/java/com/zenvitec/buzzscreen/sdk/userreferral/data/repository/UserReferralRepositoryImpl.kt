/*
 * Implements the referral repository by delegating both calls to the injected data source. Fetched
 * user data is converted to the domain User through the mapper, while the referral post is passed
 * through unchanged.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.data.repository

import io.reactivex.Completable
import io.reactivex.Single

import com.zenvitec.buzzscreen.sdk.userreferral.data.datasource.UserReferralDataSource
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.UserMapper
import com.zenvitec.buzzscreen.sdk.userreferral.domain.UserReferralRepository
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.User

import javax.inject.Inject

internal class UserReferralRepositoryImpl @Inject constructor(
    private val dataSource: UserReferralDataSource,
    private val userMapper: UserMapper,
) : UserReferralRepository {
    override fun getUser(deviceId: Int): Single<User> {
        return dataSource.getUser(deviceId)
            .flatMap {
                // The mapped value is wrapped in a new Single, so a mapper exception reaches the
                // subscriber as an error, like a data-source failure.
                Single.just(userMapper.transform(it))
            }
    }

    override fun postUserReferral(deviceId: Int, referrerCode: String): Completable {
        return dataSource.postUserReferral(deviceId, referrerCode)
    }
}
