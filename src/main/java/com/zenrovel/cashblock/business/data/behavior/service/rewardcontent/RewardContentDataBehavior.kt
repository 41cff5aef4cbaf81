/*
 * Groups the reward-content requests behind one shared BehaviorContext; each request object is
 * built on first access of its property and then reused for every later call.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract.ReqRewardCompleted
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract.ReqRewardContent

internal object RewardContentDataBehavior {

    class RewardContent(private val behaviorContext: BehaviorContext) {

        /**
         * Both request objects receive the same behaviorContext given to the RewardContent
         * constructor.
         */
        val requestContentList: ReqRewardContent by lazy {
            ReqRewardContent(behaviorContext)
        }

        val requestRewardCompleted: ReqRewardCompleted by lazy {
            ReqRewardCompleted(behaviorContext)
        }
    }
}
