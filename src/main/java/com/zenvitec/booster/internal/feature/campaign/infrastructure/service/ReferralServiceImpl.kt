/*
 * Wraps the referral calls of BuzzBoosterApi: verify reads the answer's valid flag, and authorize
 * passes the server's completion through unchanged.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class ReferralServiceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
) : ReferralService {
    /**
     * An answer without a valid field counts as false.
     */
    override fun verify(campaignId: String, code: String): Single<Boolean> =
        buzzBoosterApi.verifyReferral(campaignId, code).map { it.get("valid")?.asBoolean ?: false }

    override fun authorize(campaignId: String, code: String): Completable =
        buzzBoosterApi.authorizeReferral(campaignId, code)
}
