/*
 * Groups the user requests into two holders: one for login and one for the user's own data. Each
 * holder builds its requests from a single BehaviorContext that all of them share. A request
 * object is created on first access and then reused, so repeated calls go through one instance.
 */
package com.zenrovel.cashblock.business.data.behavior.service.user

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostDeviceAdid
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PostVerifyAge
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.PutMe
import com.zenrovel.cashblock.business.data.behavior.service.user.contract.login.PutLogin

internal object UserDataBehavior {
    internal class Login(
        private val behaviorContext: BehaviorContext,
    ) {
        val putLogin: PutLogin by lazy { PutLogin(behaviorContext) }
    }

    internal class User(
        private val behaviorContext: BehaviorContext,
    ) {
        val putMe: PutMe by lazy { PutMe(behaviorContext) }
        val postVerifyAge: PostVerifyAge by lazy { PostVerifyAge(behaviorContext) }
        val postDeviceAdid: PostDeviceAdid by lazy { PostDeviceAdid(behaviorContext) }
    }
}
