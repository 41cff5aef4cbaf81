/*
 * Runs a reward post through RewardRepository, either as a suspend call or fire-and-forget with
 * callbacks.
 */
package com.zenvitec.buzzscreen.sdk.reward.domain

import com.zenvitec.buzzscreen.sdk.reward.domain.model.PostRewardParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PostRewardUseCase @Inject constructor(
    private val rewardRepository: RewardRepository
) {
    suspend fun execute(postRewardParams: PostRewardParams) {
        rewardRepository.postReward(postRewardParams)
    }

    /**
     * Returns at once; both callbacks run on a Dispatchers.IO thread, and an exception thrown by
     * onSuccess also reaches onError.
     */
    fun executeAsync(postRewardParams: PostRewardParams, onSuccess: Runnable, onError: (Exception) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                execute(postRewardParams)
                onSuccess.run()
            } catch (e: Exception) {
                onError.invoke(e)
            }
        }
    }

}
