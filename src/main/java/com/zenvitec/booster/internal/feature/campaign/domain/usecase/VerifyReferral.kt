/*
 * Asks ReferralService whether a code may be entered for the campaign, trimming surrounding
 * whitespace first, as AuthorizeReferral does before authorizing.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import io.reactivex.Single
import javax.inject.Inject

class VerifyReferral @Inject constructor(
    private val referralService: ReferralService,
) {
    operator fun invoke(campaignId: String, code: String): Single<Boolean> = referralService.verify(campaignId, code.trim())
}
