/*
 * Groups the roulette contracts for one BehaviorContext: list, single read, participation, ranking
 * list and ranking message.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.PostRankingMessage
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.Retrieve
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.roulette.contract.RetrieveRankingList

/**
 * internal, so it is visible only within this module.
 */
internal object RouletteDataBehavior {
    /**
     * All five contracts share the one behaviorContext passed in here.
     */
    class Roulette(private val behaviorContext: BehaviorContext) {
        /**
         * Each contract is built on first access and then reused.
         */
        val retrieveList: RetrieveList by lazy { RetrieveList(behaviorContext) }
        val retrieve: Retrieve by lazy { Retrieve(behaviorContext) }
        val postParticipate: PostParticipate by lazy { PostParticipate(behaviorContext) }
        val retrieveRankingList: RetrieveRankingList by lazy { RetrieveRankingList(behaviorContext) }
        val postRankingMessage: PostRankingMessage by lazy { PostRankingMessage(behaviorContext) }
    }
}
