/*
 * Groups the advertising endpoint callers into four holders, one per ad feature area, each built
 * from a single BehaviorContext. A caller creates a holder with the context, then reads a property
 * to get an endpoint object. Each property is built on its first read and reused afterwards. All
 * endpoints of one holder share that holder's context and keep no other shared state here.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.adunit.RetrieveAdsUnit
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.PostDirectReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.banner.RetrieveDirectReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostClick
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostClose
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostConversion
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.PostImpression
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveAvailableReward
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveList
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveMain
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw.RetrieveTabs
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.PostParticipate
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.PutComplete
import com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.rewardcpc.RetrieveCampaign

object AdvertisingBehavior {
    /**
     * Holds only the ad-unit lookup. A new AdUnit instance starts with nothing built, so keeping
     * one instance avoids building RetrieveAdsUnit again.
     */
    class AdUnit(
        private val behaviorContext: BehaviorContext
    ) {
        /**
         * by lazy uses Kotlin's default synchronized mode, so concurrent first reads still build
         * only one RetrieveAdsUnit per holder.
         */
        val retrieveAdsUnit: RetrieveAdsUnit by lazy { RetrieveAdsUnit(behaviorContext) }
    }

    class Banner(
        private val behaviorContext: BehaviorContext
    ) {
        /**
         * The retrieve and post calls for the direct reward are separate lazies, so reading one
         * does not build the other.
         */
        val retrieveDirectReward: RetrieveDirectReward by lazy { RetrieveDirectReward(behaviorContext) }
        val postDirectReward: PostDirectReward by lazy { PostDirectReward(behaviorContext) }
    }

    /**
     * The three campaign endpoints are independent, and nothing here orders calls between them;
     * any sequence, such as participate before complete, is left to the caller.
     */
    class RewardCPC(
        private val behaviorContext: BehaviorContext
    ) {
        val postParticipate: PostParticipate by lazy { PostParticipate(behaviorContext) }
        val putComplete: PutComplete by lazy { PutComplete(behaviorContext) }
        val retrieveCampaign: RetrieveCampaign by lazy { RetrieveCampaign(behaviorContext) }
    }

    /**
     * Largest holder, with eight endpoints. Until a property is read, each lazy keeps only its
     * initializer, so the cost of the unused endpoints stays low.
     */
    class Ofw(
        private val behaviorContext: BehaviorContext
    ) {
        val postClick: PostClick by lazy { PostClick(behaviorContext) }
        val postClose: PostClose by lazy { PostClose(behaviorContext) }
        val postConversion: PostConversion by lazy { PostConversion(behaviorContext) }
        val postImpression: PostImpression by lazy { PostImpression(behaviorContext) }
        val retrieveAvailableReward: RetrieveAvailableReward by lazy {
            RetrieveAvailableReward(
                behaviorContext
            )
        }
        val retrieveList: RetrieveList by lazy { RetrieveList(behaviorContext) }
        val retrieveTabs: RetrieveTabs by lazy { RetrieveTabs(behaviorContext) }
        val retrieveMain: RetrieveMain by lazy { RetrieveMain(behaviorContext) }
    }
}
