package com.zenvitec.buzzscreen.sdk.userreferral.domain

import I9.b_2
import I9.y_2

import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.User

/**
 * The use cases call this only after the families policy check passes.
 */
internal interface UserReferralRepository {
    fun getUser(deviceId: Int): y_2<User>
    fun postUserReferral(deviceId: Int, referrerCode: String): b_2
}
