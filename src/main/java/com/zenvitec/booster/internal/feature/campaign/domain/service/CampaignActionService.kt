package com.zenvitec.booster.internal.feature.campaign.domain.service

import io.reactivex.Single

/** Carries out a campaign action (attend, stamp, agree...); answers the reward message, if any. */
interface CampaignActionService {
    fun action(actionUrl: String): Single<String>
}
