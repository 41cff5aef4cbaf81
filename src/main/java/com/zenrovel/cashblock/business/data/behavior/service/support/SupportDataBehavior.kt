/*
 * Groups the support contracts by topic: notices, popups and contact rewards. Each group is built
 * on one BehaviorContext that every contract in it shares. Each contract is created by lazy on
 * first access, and the same instance is returned after that, so a group creates nothing until one
 * of its contracts is used.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.PostContactReward
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRequireMessage
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.contact.RetrieveContactRewardList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNotice
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice.RetrieveNoticeList
import com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup.RetrievePopups

internal object SupportDataBehavior {
    class Notice(private val behaviorContext: BehaviorContext) {
        /**
         * lazy uses its default synchronized mode, so two threads reading this at once still
         * create a single instance.
         */
        val retrieveNotice: RetrieveNotice by lazy { RetrieveNotice(behaviorContext) }
        val retrieveNoticeList: RetrieveNoticeList by lazy { RetrieveNoticeList(behaviorContext) }
    }

    class Popups(private val behaviorContext: BehaviorContext) {
        val retrievePopups: RetrievePopups by lazy { RetrievePopups(behaviorContext) }
    }

    /**
     * Instances live as long as their holder does. A new Contact creates its own contracts on
     * first access rather than reusing another holder's.
     */
    class Contact(private val behaviorContext: BehaviorContext) {
        val postContactReward: PostContactReward by lazy { PostContactReward(behaviorContext) }
        val retrieveContactRewardList: RetrieveContactRewardList by lazy { RetrieveContactRewardList(behaviorContext) }
        val retrieveContactRequireMessage: RetrieveContactRequireMessage by lazy { RetrieveContactRequireMessage(behaviorContext) }
    }
}
