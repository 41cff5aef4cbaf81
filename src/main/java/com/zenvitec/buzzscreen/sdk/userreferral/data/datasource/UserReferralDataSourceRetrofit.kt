package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource

import I9.b_2
import I9.y_2
import com.zenvitec.buzzscreen.sdk.userreferral.data.model.UserEntity
import com.zenvitec.buzzscreen.sdk.userreferral.network.UserReferralHttpClient
import ia.a_2
import javax.inject.Inject

class UserReferralDataSourceRetrofit @Inject constructor(
    private val userReferralHttpClient: UserReferralHttpClient,
) : UserReferralDataSource {

    /**
     * A non-2xx status or a missing body fails through UserResponseMapper instead of yielding an
     * entity.
     */
    override fun getUser(deviceId: Int): y_2<UserEntity> {
        return userReferralHttpClient.getUser(deviceId)
            .y(a_2.b())
            .n(UserResponseMapper)
    }

    /**
     * Only the HTTP status is checked; ReferralResponseChecker ignores any response body.
     */
    override fun postUserReferral(deviceId: Int, referrerCode: String): b_2 {
        return userReferralHttpClient.postUserReferral(deviceId, referrerCode)
            .y(a_2.b())
            .o(ReferralResponseChecker)
    }
}
