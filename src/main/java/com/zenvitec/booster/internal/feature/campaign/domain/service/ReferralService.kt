package com.zenvitec.booster.internal.feature.campaign.domain.service

import io.reactivex.Completable
import io.reactivex.Single

interface ReferralService {
    /** Whether code is another user's referral code that this user may enter. */
    fun verify(campaignId: String, code: String): Single<Boolean>

    /** Records that this user was referred by code's owner (both get the campaign's reward). */
    fun authorize(campaignId: String, code: String): Completable
}
