package com.zenvitec.buzzscreen.sdk.userreferral.data.datasource

import I9.b_2
import I9.y_2
import com.zenvitec.buzzscreen.sdk.userreferral.data.model.UserEntity

/**
 * The implementation passes deviceId unchanged to UserReferralHttpClient.
 */
interface UserReferralDataSource {
    fun getUser(deviceId: Int): y_2<UserEntity>
    fun postUserReferral(deviceId: Int, referrerCode: String): b_2
}
