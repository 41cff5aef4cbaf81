/*
 * Offers three reward box operations over one lazily created behavior: opening a box for a user,
 * fetching one box, and fetching a list of boxes. Each method passes its arguments straight to the
 * matching behavior function. The result goes through the inherited sendResponse before the
 * caller's callback receives it.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardbox

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.rewardbox.RewardBoxDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxListData
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxReward
import com.zenrovel.cashblock.domain.model.rewardhbox.entity.RewardBoxViewData

object RewardBoxInteractor {

    class RewardBox(private val context: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {
        /**
         * Shared by all three methods and created from behaviorContext on the first call.
         */
        private val behavior: RewardBoxDataBehavior.RewardBox by lazy {
            RewardBoxDataBehavior.RewardBox(
                behaviorContext
            )
        }

        fun postOpen(
            userId: String,
            boxId: String,
            response: (InteractDataResult<RewardBoxReward>) -> Unit
        ) {
            // userId goes first, then boxId, matching the order postOpen expects.
            behavior.postOpen.invoke(userId, boxId) { this.sendResponse(it, response) }
        }

        fun retrieveBox(
            boxId: String,
            response: (InteractDataResult<RewardBoxViewData>) -> Unit
        ) {
            behavior.retrieveBox.invoke(boxId) { this.sendResponse(it, response) }
        }

        fun retrieveBoxList(
            list: List<String>? = null,
            response: (InteractDataResult<List<RewardBoxListData>>) -> Unit
        ) {
            // A null list, which is the default, is passed on as null and is not replaced with an
            // empty list.
            behavior.retrieveBoxList.invoke(list) { this.sendResponse(it, response) }
        }
    }
}
