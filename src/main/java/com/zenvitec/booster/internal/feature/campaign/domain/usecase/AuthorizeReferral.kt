/*
 * Hands a referral code to ReferralService.authorize after trimming surrounding whitespace, so "
 * AB12 " is sent as "AB12".
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Completable
import javax.inject.Inject

class AuthorizeReferral @Inject constructor(
    private val referralService: ReferralService,
) {
    operator fun invoke(campaignId: String, code: String): Completable = referralService.authorize(campaignId, code.trim())
}
