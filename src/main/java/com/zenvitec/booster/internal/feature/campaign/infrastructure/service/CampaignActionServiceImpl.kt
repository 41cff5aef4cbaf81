/*
 * Sends a campaign action to the server and turns the JSON answer into its reward message.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service

import com.zenvitec.booster.internal.feature.campaign.domain.service.CampaignActionService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

internal class CampaignActionServiceImpl @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
) : CampaignActionService {
    /**
     * A missing or JSON-null reward_message yields an empty string, not an error.
     */
    override fun action(actionUrl: String): Single<String> =
        buzzBoosterApi.postCampaignAction(actionUrl).map { answer ->
            answer.get("reward_message")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        }
}
