/*
 * Groups the three reward box calls behind one RewardBox holder that shares a single
 * BehaviorContext.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardbox

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.PostOpen
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBox
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.contract.RetrieveBoxList

internal object RewardBoxDataBehavior {
    internal class RewardBox(private val behaviorContext: BehaviorContext) {
        /**
         * Each call object is created by lazy on first access, and the same instance is reused
         * after that.
         */
        val retrieveBoxList by lazy { RetrieveBoxList(this.behaviorContext) }
        val retrieveBox by lazy { RetrieveBox(this.behaviorContext) }
        val postOpen by lazy { PostOpen(this.behaviorContext) }
    }
}
