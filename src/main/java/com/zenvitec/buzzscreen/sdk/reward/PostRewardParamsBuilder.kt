/*
 * Assembles reward-posting params from the user profile, the advertising id, the app id and
 * campaign fields, plus a check value computed from the same inputs. A slot time is derived from
 * the offset. Everything goes through BuzzUtils.checkGenerate, then all of it is packed into the
 * domain PostRewardParams.
 */
package com.zenvitec.buzzscreen.sdk.reward

import com.zenvitec.buzzcore.utils.BuzzUtils
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import com.zenvitec.buzzscreen.sdk.AdvertisingIdManager
import com.zenvitec.buzzscreen.sdk.Campaign
import com.zenvitec.buzzscreen.sdk.UserProfile
import com.zenvitec.buzzscreen.sdk.reward.domain.model.PostRewardParams
import javax.inject.Inject

class PostRewardParamsBuilder @Inject constructor(
        private val userProfile: UserProfile,
        private val advertisingIdManager: AdvertisingIdManager,
        @param:AppId private val appId: String
) {

    fun build(unitId: String, campaign: Campaign, type: String, slotOffset: Int): PostRewardParams {
        val deviceId = userProfile.userDeviceId
        val advertisingId = advertisingIdManager.adid
        val userId = userProfile.userId

        val campaignId = campaign.id.toString()
        val campaignType: String = campaign.type
        val campaignName: String = campaign.name
        val ownerId = campaign.ownerIdByString
        val isMedia = campaign.isMediaByString

        // Callers with no offset of their own pass REWARD_DEFAULT_SLOT_OFFSET, which is 0.
        val slotTime = BuzzUtils.getSlotTime(slotOffset)
        val pointReward = campaign.landingPointsWithoutActionPoints
        val baseReward = campaign.calculatedBaseReward

        // The check value is computed from the ids before any null check runs. It uses, in this
        // order, the same values that are sent below.
        val checkGenerate = BuzzUtils.checkGenerate(
                deviceId.toString(),
                advertisingId,
                userId,
                unitId,
                campaignId,
                campaignType,
                campaignName,
                ownerId,
                isMedia,
                slotTime,
                pointReward,
                baseReward
        )

        // Each !! throws NullPointerException when the advertising id, user id, owner id, media
        // flag or check value is null, so build fails instead of returning partial params. userId
        // fills two positions.
        return PostRewardParams(
                appId,
                unitId,
                deviceId,
                advertisingId!!,
                userId!!,
                userId,
                type,
                campaignId,
                campaignType,
                campaignName,
                ownerId!!,
                isMedia!!,
                slotTime,
                pointReward,
                baseReward,
                checkGenerate!!
        )
    }

    enum class RewardType(val type: String) {
        Impression("imp")
    }

    companion object {
        const val REWARD_DEFAULT_SLOT_OFFSET = 0
    }
}
