/*
 * Checks whether a campaign's participation reward was granted by calling its status-check URL,
 * then reports the outcome through EventRequestListener. checkConversion is the entry point. It
 * goes ahead only for participated-type campaigns that have a PARTICIPATED event with a reward;
 * otherwise it calls neither listener method. The request runs on the IO dispatcher inside a new
 * Main-dispatcher scope, so listener callbacks arrive on the main thread.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion

import com.zenvitec.buzzscreen.sdk.Campaign
import com.zenvitec.buzzscreen.sdk.data.model.Event
import com.zenvitec.buzzscreen.sdk.model.conversion.data.model.ConversionStatusCheckResponse
import com.zenvitec.buzzscreen.sdk.model.conversion.domain.RequestRewardCheckStatusUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Conversion이 성공되었는지 확인하는 클래스
 */
class ConversionTracker @Inject constructor(
    private val requestRewardCheckStatusUseCase: RequestRewardCheckStatusUseCase,
) {
    private fun trackParticipatedReward(campaign: Campaign, eventRequestListener: EventRequestListener) {
        campaign.getEvent(Event.Type.PARTICIPATED)?.let { event ->
            event.reward?.let { reward ->
                val statusCheckUrl = reward.statusCheckUrl
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        // Any Throwable from the use case, including network errors, lands in the
                        // catch and goes to onFailure.
                        val result = withContext(Dispatchers.IO) { requestRewardCheckStatusUseCase(statusCheckUrl) }
                        // Only SUCCESS marks the reward, and it does so before onSuccess runs. Any
                        // other status becomes a RuntimeException failure.
                        if (result.result == ConversionStatusCheckResponse.RewardStatus.SUCCESS) {
                            reward.markAsRewarded()
                            eventRequestListener.onSuccess()
                        } else {
                            eventRequestListener.onFailure(RuntimeException("Conversion failed"))
                        }
                    } catch (throwable: Throwable) {
                        eventRequestListener.onFailure(throwable)
                    }
                }
            }
        }
    }

    fun checkConversion(campaign: Campaign, eventRequestListener: EventRequestListener) {
        if (campaign.isEventTypeParticipated) {
            trackParticipatedReward(campaign, eventRequestListener)
        }
    }

    interface EventRequestListener {
        fun onSuccess()
        fun onFailure(error: Throwable)
    }
}
