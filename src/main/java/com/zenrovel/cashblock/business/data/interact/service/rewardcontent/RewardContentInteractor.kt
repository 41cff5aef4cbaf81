/*
 * Exposes reward-content requests by forwarding each call's arguments to a lazily built
 * RewardContentDataBehavior.RewardContent. The behavior's result is then handed, together with the
 * caller's callback, to the inherited sendResponse. Nothing is returned directly, and results
 * arrive only through the response lambda.
 */
package com.zenrovel.cashblock.business.data.interact.service.rewardcontent

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.RewardContentDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardCompletedData
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData

object RewardContentInteractor {
    class RewardContent(private val context: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(context, blockConfig) {
        /**
         * Built on the first request from the inherited behaviorContext, so creating the
         * interactor does no behavior setup. Kotlin's default lazy makes that first build
         * synchronized across threads.
         */
        private val behavior: RewardContentDataBehavior.RewardContent by lazy {
            RewardContentDataBehavior.RewardContent(behaviorContext)
        }

        fun requestContentList(
            userId: String,
            deviceAdId: String,
            lastId: String,
            likeMeCount: Int,
            rewardContentType: String,
            response: (InteractDataResult<List<RewardContentListData>?>) -> Unit
        ) {
            // Arguments go positionally, so their order must match the behavior's function type.
            // Swapping userId, deviceAdId, lastId or rewardContentType would still compile,
            // because all are Strings, but each value would land in the wrong slot.
            behavior.requestContentList.invoke(
                userId,
                deviceAdId,
                lastId,
                likeMeCount,
                rewardContentType
            ) {
                super.sendResponse(it, response)
            }
        }

        fun requestRewardCompleted(
            userId: String,
            rewardContentId: String,
            response: (InteractDataResult<RewardCompletedData?>) -> Unit
        ) {
            // Both values are Strings, so this order has to match the behavior's function type
            // exactly.
            behavior.requestRewardCompleted.invoke(
                userId,
                rewardContentId
            ) {
                super.sendResponse(it, response)
            }
        }
    }

}
