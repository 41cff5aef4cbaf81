/*
 * Groups four thin adapters (ADUnit, Banner, RewardCPC and Ofw) that let callers reach
 * AdvertisingBehavior operations through a callback. Each class inherits its context and config
 * from InteractDataContract. Each one lazily builds the matching AdvertisingBehavior object from
 * the inherited behaviorContext and forwards every call to one of that object's function
 * properties. The caller's response lambda is never called directly: each behavior result is
 * handed, with that lambda, to the inherited sendResponse. The classes share no state, and each
 * behavior object is only built when a method first uses it.
 */
package com.zenrovel.cashblock.business.data.interact.service.advertising

import android.content.Context
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.AdvertisingBehavior
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.banner.entity.BannerDirectRewardData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCCampaignData
import com.zenrovel.cashblock.domain.model.banner.entity.RewardCPCParticipateData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwAvailableRewardData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwClickData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwImpressionItemData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwMainData
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwTabData

object AdvertisingInteractor {

    class ADUnit(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {

        /**
         * Built on first access, so behaviorContext is read only then. The default lazy mode
         * synchronizes creation, so concurrent first calls share one instance.
         */
        private val behavior: AdvertisingBehavior.AdUnit by lazy {
            AdvertisingBehavior.AdUnit(behaviorContext = behaviorContext)
        }

        fun retrieveADUnit(placementId: String, response: (InteractDataResult<AdsUnitData>) -> Unit) {
            this.behavior.retrieveAdsUnit.invoke(
                placementId,
                {
                    // Passes the behavior's result and the caller's callback to the inherited
                    // sendResponse. Every method below follows this same pattern.
                    this.sendResponse(it, response)
                }
            )
        }
    }

    class Banner(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {

        private val behavior: AdvertisingBehavior.Banner by lazy {
            AdvertisingBehavior.Banner(behaviorContext = behaviorContext)
        }

        fun postDirectReward(response: (InteractDataResult<Unit>) -> Unit) {
            // The callback is the only argument, so the trailing-lambda form is used; the caller
            // supplies no data for this request.
            this.behavior.postDirectReward.invoke {
                this.sendResponse(it, response)
            }
        }

        fun retrieveDirectReward(response: (InteractDataResult<BannerDirectRewardData>) -> Unit) {
            this.behavior.retrieveDirectReward.invoke {
                this.sendResponse(it, response)
            }
        }
    }

    class RewardCPC(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {

        private val behavior: AdvertisingBehavior.RewardCPC by lazy {
            AdvertisingBehavior.RewardCPC(behaviorContext = behaviorContext)
        }

        /**
         * Arguments are forwarded in order, deviceAdid before cpcId. Both are plain Strings, so
         * swapping them would still compile but would send the values in the wrong places.
         */
        fun postRewardParticipate(deviceAdid: String, cpcId: String, response: (InteractDataResult<RewardCPCParticipateData>) -> Unit) {
            this.behavior.postParticipate.invoke(
                deviceAdid,
                cpcId,
                {
                    this.sendResponse(it, response)
                }
            )
        }

        /**
         * clickId is forwarded exactly as given. This class keeps nothing from
         * postRewardParticipate, so the caller supplies the id itself.
         */
        fun putRewardComplete(clickId: String, response: (InteractDataResult<Unit>) -> Unit) {
            this.behavior.putComplete.invoke(
                clickId,
                {
                    this.sendResponse(it, response)
                }
            )
        }

        fun retrieveRewardCampaign(deviceAdid: String, response: (InteractDataResult<RewardCPCCampaignData>) -> Unit) {
            this.behavior.retrieveCampaign.invoke(
                deviceAdid,
                {
                    this.sendResponse(it, response)
                }
            )
        }
    }

    class Ofw(blockContext: Context, blockConfig: IBlockConfig) : InteractDataContract(blockContext, blockConfig) {

        private val behavior: AdvertisingBehavior.Ofw by lazy {
            AdvertisingBehavior.Ofw(behaviorContext = behaviorContext)
        }

        /**
         * The five extras default to null. Because they are positional, a caller setting only one
         * should name it, for example postClick(adid, adId, impId, extra3 = "x") { }.
         */
        fun postClick(
            deviceAdid: String,
            advertiseId: String,
            impressionId: String,
            extra1: String? = null,
            extra2: String? = null,
            extra3: String? = null,
            extra4: String? = null,
            extra5: String? = null,
            response: (InteractDataResult<OfwClickData>) -> Unit
        ) {
            // The order is behaviorBlockServiceId, then deviceAdid, advertiseId, impressionId,
            // extras one to five, then the callback. The ids and extras are Strings or nullable
            // Strings, so a reordering would go unnoticed by the compiler.
            behavior.postClick.invoke(
                this.behaviorBlockServiceId,
                deviceAdid,
                advertiseId,
                impressionId,
                extra1,
                extra2,
                extra3,
                extra4,
                extra5,
                {
                    this.sendResponse(it, response)
                }
            )
        }

        /**
         * Unlike postClick, this takes a clickId in place of impressionId and only two extras,
         * which are forwarded in the same positional way.
         */
        fun postConversion(
            deviceAdid: String,
            advertiseId: String,
            clickId: String,
            extra1: String? = null,
            extra2: String? = null,
            response: (InteractDataResult<Unit>) -> Unit
        ) {
            behavior.postConversion.invoke(
                this.behaviorBlockServiceId,
                deviceAdid,
                advertiseId,
                clickId,
                extra1,
                extra2,
                {
                    this.sendResponse(it, response)
                }
            )
        }

        fun postClose(advertiseId: String, response: (InteractDataResult<Unit>) -> Unit) {
            // Unlike most Ofw calls, this one forwards no behaviorBlockServiceId, only the
            // advertiseId and the callback.
            behavior.postClose.invoke(advertiseId, { this.sendResponse(it, response) })
        }

        fun postImpression(advertiseId: String, response: (InteractDataResult<OfwImpressionItemData>) -> Unit) {
            // The inherited behaviorBlockServiceId goes first, ahead of advertiseId.
            behavior.postImpression.invoke(this.behaviorBlockServiceId, advertiseId, { this.sendResponse(it, response) })
        }

        fun retrieveAvailableReward(deviceAdid: String, response: (InteractDataResult<OfwAvailableRewardData>) -> Unit) {
            behavior.retrieveAvailableReward.invoke(this.behaviorBlockServiceId, deviceAdid, { this.sendResponse(it, response) })
        }

        fun retrieveList(option: String? = null, response: (InteractDataResult<OfwListData>) -> Unit) {
            // option defaults to null and is forwarded unchanged, so callers that omit it pass
            // null to the behavior.
            behavior.retrieveList.invoke(this.behaviorBlockServiceId, option, { this.sendResponse(it, response) })
        }

        fun retrieveMain(response: (InteractDataResult<List<OfwMainData>>) -> Unit) {
            behavior.retrieveMain.invoke(this.behaviorBlockServiceId, { this.sendResponse(it, response) })
        }

        fun retrieveTabs(response: (InteractDataResult<List<OfwTabData>>) -> Unit) {
            // Like postClose, this omits behaviorBlockServiceId. The callback is its sole
            // argument, so it is passed as a trailing lambda.
            behavior.retrieveTabs.invoke { this.sendResponse(it, response) }
        }
    }
}
