/*
 * Groups three support interactors, Notice, Popups and Contact, and each wraps its own lazily
 * created SupportDataBehavior counterpart. Each public method forwards its arguments positionally
 * to a function-typed behavior property. It then routes the result, with the caller's callback,
 * through the inherited sendResponse. The classes share no state with one another, and each
 * instance builds its own behavior from behaviorContext on its first call.
 */
package com.zenrovel.cashblock.business.data.interact.service.support

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.support.SupportDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData

object SupportInteractor {

    class Notice(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Built only when a notice method first runs, then reused for every later call on this
         * instance.
         */
        private val behavior: SupportDataBehavior.Notice by lazy {
            SupportDataBehavior.Notice(behaviorContext)
        }

        fun retrieveNotice(
            noticeId: String,
            response: (InteractDataResult<NoticeData?>) -> Unit
        ) {
            behavior.retrieveNotice.invoke(noticeId) {
                super.sendResponse(it, response)
            }
        }

        /**
         * The defaults send page 0 with pageSize 50. For example, retrieveNoticeList { } requests
         * page 0 and size 50, while retrieveNoticeList(2) { } requests page 2 and size 50. How
         * pages are numbered is left to the behavior.
         */
        fun retrieveNoticeList(
            page: Int = 0,
            pageSize: Int = 50,
            response: (InteractDataResult<List<NoticeData>?>) -> Unit
        ) {
            behavior.retrieveNoticeList.invoke(page, pageSize) {
                super.sendResponse(it, response)
            }
        }
    }

    class Popups(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        /**
         * Each Popups instance holds its own behavior, created on the first retrievePopups call.
         */
        private val behavior: SupportDataBehavior.Popups by lazy {
            SupportDataBehavior.Popups(behaviorContext)
        }

        fun retrievePopups(
            response: (InteractDataResult<List<PopupNoticeData>?>) -> Unit
        ) {
            behavior.retrievePopups.invoke {
                super.sendResponse(it, response)
            }
        }
    }

    class Contact(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {
        private val behavior: SupportDataBehavior.Contact by lazy {
            SupportDataBehavior.Contact(behaviorContext)
        }


        /**
         * Besides response, only advertiseId and deviceAdid are required. Because an optional
         * userId comes before them, callers must use named arguments to skip any default. For
         * example, postContactReward(advertiseId = a, deviceAdid = d) { } forwards null for all
         * eight optional fields.
         */
        fun postContactReward(
            userId: String? = null,
            advertiseId: String,
            contractType: String? = null,
            title: String? = null,
            rewardAmount: Int? = null,
            rewardCount: Int? = null,
            contents: String? = null,
            deviceAdid: String,
            packageName: String? = null,
            extra: String? = null,
            response: (InteractDataResult<Unit?>) -> Unit
        ) {
            // The ten values are passed positionally in declaration order. Many are nullable
            // Strings, so a reordering here would still compile and silently swap fields.
            behavior.postContactReward.invoke(
                userId,
                advertiseId,
                contractType,
                title,
                rewardAmount,
                rewardCount,
                contents,
                deviceAdid,
                packageName,
                extra
            ) {
                // The response is typed Unit?, so a successful post delivers no data beyond its
                // result state.
                super.sendResponse(it, response)
            }
        }

        fun retrieveContactRewardList(
            response: (InteractDataResult<List<RewardContactRewardData>?>) -> Unit
        ) {
            behavior.retrieveContactRewardList.invoke {
                super.sendResponse(it, response)
            }
        }

        /**
         * This method is backed by the behavior's retrieveContactRequireMessage, not by a member
         * sharing this method's name. advertiseId is its only input.
         */
        fun retrieveContactRewardInfo(
            advertiseId: String,
            response: (InteractDataResult<RewardContactRequireMessageData?>) -> Unit
        ) {
            behavior.retrieveContactRequireMessage.invoke(advertiseId) {
                super.sendResponse(it, response)
            }
        }
    }
}
