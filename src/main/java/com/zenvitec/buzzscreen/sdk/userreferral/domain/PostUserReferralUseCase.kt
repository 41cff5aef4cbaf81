package com.zenvitec.buzzscreen.sdk.userreferral.domain

import I9.b_2

import K9.a_2

import com.zenvitec.buzzscreen.sdk.BuzzScreen

import javax.inject.Inject

internal class PostUserReferralUseCase @Inject constructor(private val repository: UserReferralRepository) {
    fun execute(deviceId: Int, referrerCode: String): b_2 {
        return when {
            // Same families policy gate as GetUserUseCase: for a restricted user the referral is
            // never sent to the repository.
            BuzzScreen.getInstance().isRestrictedByFamiliesPolicy() -> b_2.k(
                Throwable("[GOOGLE_AGE_POLICY] Can't post user referral because families policy mode is enabled and the user is a child."),
            )
            else -> repository.postUserReferral(deviceId, referrerCode).o(a_2.a())
        }
    }
}
