/*
 * Describes the request for posting a reward. @Params ties it to the "/rewards" path, and each
 * property's @Key gives the name it is sent under. @Required marks seven of the fields as
 * required. All values are Strings, so the mapper turns numbers into text before they get here.
 */
package com.zenvitec.buzzscreen.sdk.reward.data.model

import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzcore.utils.params.annotation.Params
import com.zenvitec.buzzcore.utils.params.annotation.Required

@Params(
    path = "/rewards",
)
/**
 * The first six properties are var and can be reassigned after construction, while the rest are
 * val. checksum is sent under the key "check", not "checksum".
 */
data class PostRewardParams(
    @Key("app_id")
    @Required
    var appId: String,
    @Key("unit_id")
    var unitId: String,
    @Key("device_id")
    @Required
    var deviceId: String,
    @Key("ifa")
    @Required
    var ifa: String,
    @Key("unit_device_token")
    @Required
    var unitDeviceToken: String,
    @Key("client_unit_device_token")
    var clientUnitDeviceToken: String,
    @Key("type")
    @Required
    val type: String,
    @Key("campaign_id")
    @Required
    val campaignId: String,
    @Key("campaign_type")
    val campaignType: String,
    @Key("campaign_name")
    @Required
    val campaignName: String,
    @Key("campaign_owner_id")
    val campaignOwnerID: String,
    @Key("campaign_is_media")
    val campaignIsMedia: String,
    @Key("slot")
    val slot: String,
    @Key("reward")
    val reward: String,
    @Key("base_reward")
    val baseReward: String,
    @Key("check")
    val checksum: String
)
