package com.zenvitec.buzzscreen.sdk.userreferral.data.repository

import I9.b_2
import I9.y_2

import com.zenvitec.buzzscreen.sdk.userreferral.data.datasource.UserReferralDataSource
import com.zenvitec.buzzscreen.sdk.userreferral.data.mapper.UserMapper
import com.zenvitec.buzzscreen.sdk.userreferral.domain.UserReferralRepository
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.User

import javax.inject.Inject

internal class UserReferralRepositoryImpl @Inject constructor(
    private val dataSource: UserReferralDataSource,
    private val userMapper: UserMapper,
) : UserReferralRepository {
    /**
     * The user fetched from the data source is mapped to the domain User before it is returned.
     */
    override fun getUser(deviceId: Int): y_2<User> {
        return dataSource.getUser(deviceId)
            .n {
                y_2.q(userMapper.transform(it))
            }
    }

    override fun postUserReferral(deviceId: Int, referrerCode: String): b_2 {
        return dataSource.postUserReferral(deviceId, referrerCode)
    }
}
