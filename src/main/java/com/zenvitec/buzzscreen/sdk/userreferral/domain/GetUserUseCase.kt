/*
 * Fetches a device's user through the repository and delivers the result on the Android main
 * thread. If the SDK reports a families-policy restriction, it returns a failing Single without
 * calling the repository.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.domain

import io.reactivex.Single

import io.reactivex.android.schedulers.AndroidSchedulers

import com.zenvitec.buzzscreen.sdk.BuzzScreen
import com.zenvitec.buzzscreen.sdk.userreferral.domain.model.User

import javax.inject.Inject

class GetUserUseCase @Inject constructor(private val repository: UserReferralRepository) {
    fun execute(deviceId: Int): Single<User> {
        return when {
            // The restriction is checked when execute is called, not on subscription.
            BuzzScreen.getInstance().isRestrictedByFamiliesPolicy() -> Single.error(
                Throwable("[GOOGLE_AGE_POLICY] Can't fetch user because families policy mode is enabled and the user is a child."),
            )
            else -> repository.getUser(deviceId).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
