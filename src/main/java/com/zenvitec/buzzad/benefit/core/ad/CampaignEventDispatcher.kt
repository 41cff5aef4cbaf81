/*
 * Sends campaign event requests through use cases and reports each outcome to an
 * EventRequestListener. These requests are conversion checks, impressions, rewards, reward events
 * and reward status checks. All but the impression run as coroutines in one shared scope on the
 * main dispatcher, so listener callbacks arrive on the main thread. Every thrown error is turned
 * into a RewardError by the factory. onDestroy cancels the scope and ends work still in flight.
 */
package com.zenvitec.buzzad.benefit.core.ad

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestConversionCheckUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestEventUrlUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardCheckStatusUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardEventUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.RequestRewardUseCase
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.RewardStatusCheckResponse
import com.zenvitec.buzzad.benefit.core.ad.reward.RewardErrorFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import javax.inject.Inject

class CampaignEventDispatcher @Inject constructor(
    private val requestEventUrlUseCase: RequestEventUrlUseCase,
    private val requestRewardUseCase: RequestRewardUseCase,
    private val requestRewardEventUseCase: RequestRewardEventUseCase,
    private val requestConversionCheckUseCase: RequestConversionCheckUseCase,
    private val requestRewardStatusCheckUseCase: RequestRewardCheckStatusUseCase,
    private val rewardErrorFactory: RewardErrorFactory,
) {
    /**
     * SupervisorJob keeps one failing request from cancelling the other requests launched here.
     */
    internal var coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun onDestroy() {
        // After this, coroutines launched by later calls never start, so their listeners are never
        // called.
        coroutineScope.cancel()
    }

    fun requestConversionCheck(conversionCheckUrl: String, listener: EventRequestListener) {
        coroutineScope.launch {
            // An exception thrown anywhere in this block, even one from the listener's own
            // onSuccess, is routed to onFailure.
            kotlin.runCatching {
                val conversionResponse = requestConversionCheckUseCase.execute(conversionCheckUrl)
                if (conversionResponse.result) {
                    listener.onSuccess()
                } else {
                    // A false result carries no exception of its own, so a bare RuntimeException
                    // is wrapped.
                    listener.onFailure(rewardErrorFactory.createWithThrowable(RuntimeException()))
                }
            }.onFailure {
                listener.onFailure(rewardErrorFactory.createWithThrowable(it))
            }
        }
    }

    fun requestImpression(url: String) {
        // Called directly rather than launched in the scope, and it takes no listener, so no
        // outcome reaches the caller.
        requestEventUrlUseCase.execute(url)
    }

    fun requestReward(rewardRequest: RewardRequest, listener: EventRequestListener) {
        coroutineScope.launch {
            kotlin.runCatching {
                val response = requestRewardUseCase.execute(rewardRequest)
                // Only status 200 counts as success. Any other code, such as 201 or 400, is passed
                // to the factory as a status-code error.
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    listener.onSuccess()
                } else {
                    listener.onFailure(rewardErrorFactory.createWithStatusCode(response.code()))
                }
            }.onFailure {
                listener.onFailure(rewardErrorFactory.createWithThrowable(it))
            }
        }
    }

    fun requestRewardEvent(eventUrl: String, listener: EventRequestListener) {
        coroutineScope.launch {
            kotlin.runCatching {
                val response = requestRewardEventUseCase.execute(eventUrl)

                // Success here is decided by the response's isSuccessful, not by an exact 200
                // check as in requestReward.
                if (response.isSuccessful) {
                    listener.onSuccess()
                } else {
                    listener.onFailure(
                        rewardErrorFactory.createWithStatusCode(response.code()),
                    )
                }
            }.onFailure {
                listener.onFailure(rewardErrorFactory.createWithThrowable(it))
            }
        }
    }

    fun requestRewardStatusCheck(rewardStatusCheckUrl: String, listener: EventRequestListener) {
        coroutineScope.launch {
            kotlin.runCatching {
                val rewardCheckStatusResponse = requestRewardStatusCheckUseCase.execute(rewardStatusCheckUrl)
                // Only the SUCCESS status counts. Any other status becomes a failure that wraps a
                // bare RuntimeException.
                if (rewardCheckStatusResponse.result == RewardStatusCheckResponse.RewardStatus.SUCCESS) {
                    listener.onSuccess()
                } else {
                    listener.onFailure(
                        rewardErrorFactory.createWithThrowable(
                            RuntimeException(),
                        ),
                    )
                }
            }.onFailure {
                listener.onFailure(rewardErrorFactory.createWithThrowable(it))
            }
        }
    }

    companion object
}
