/*
 * Posts a referrer code for a device through the repository and delivers completion on the Android
 * main thread. If the SDK reports a families-policy restriction, it returns a failing Completable
 * instead and never contacts the repository.
 */
package com.zenvitec.buzzscreen.sdk.userreferral.domain

import io.reactivex.Completable

import io.reactivex.android.schedulers.AndroidSchedulers

import com.zenvitec.buzzscreen.sdk.BuzzScreen

import javax.inject.Inject

class PostUserReferralUseCase @Inject constructor(private val repository: UserReferralRepository) {
    fun execute(deviceId: Int, referrerCode: String): Completable {
        return when {
            BuzzScreen.getInstance().isRestrictedByFamiliesPolicy() -> Completable.error(
                Throwable("[GOOGLE_AGE_POLICY] Can't post user referral because families policy mode is enabled and the user is a child."),
            )
            else -> repository.postUserReferral(deviceId, referrerCode).observeOn(AndroidSchedulers.mainThread())
        }
    }
}
