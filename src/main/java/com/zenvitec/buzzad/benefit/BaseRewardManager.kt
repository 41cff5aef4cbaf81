/*
 * Fetches the feed base reward amount for a unit and reports it to a listener. Each request's
 * subscription goes into one shared composite, so clear can cancel them all. The profile ids are
 * read first, and when any of them is missing the listener gets 0 without a request being made.
 */
package com.zenvitec.buzzad.benefit

import android.annotation.SuppressLint
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.core.reward.domain.BaseRewardUseCase
import com.zenvitec.buzzlib.logger.BuzzLog
import javax.inject.Inject
import io.reactivex.disposables.CompositeDisposable

class BaseRewardManager @Inject constructor(
    private val rewardUseCase: BaseRewardUseCase,
    private val benefitCore: BuzzAdBenefitCore
) {

    private val disposables = CompositeDisposable()

    interface BaseRewardListener {

        fun onBaseRewardLoaded(amount: Int)
    }

    @SuppressLint("CheckResult")
    fun getAvailableFeedBaseReward(feedUnitId: String, listener: BaseRewardListener) {
        val userProfile = benefitCore.getUserProfile()
        val publisherUserId = userProfile.userId
        val ifa = userProfile.adId
        val deviceId = userProfile.userDeviceId

        // A device id of 0 is treated the same as a missing id, so no request is made.
        if (publisherUserId == null || ifa == null || deviceId == 0L) {
            listener.onBaseRewardLoaded(amount = 0)
        } else {
            val disposable = rewardUseCase.fetchFeedBaseReward(
                publisherUserId,
                ifa,
                deviceId,
                feedUnitId
            )
            disposables.add(
                disposable.subscribe(
                    { reward ->
                        listener.onBaseRewardLoaded(amount = reward.amount)
                    },
                    { e ->
                        BuzzLog.e(name, "", e)
                        // Errors are logged and reported as amount 0, so the listener is called
                        // once per request whether it succeeds or fails.
                        listener.onBaseRewardLoaded(amount = 0)
                    }
                )
            )
        }
    }

    fun clear() {
        // Cancels pending requests, so listeners of requests still in flight are not called back.
        disposables.dispose()
    }

    companion object {

        private val name = BaseRewardManager::class.java.simpleName
    }
}
