/*
 * Supplies the user profile's user id as the client_unit_device_token parameter, turning an id
 * that StringUtils.isEmpty rejects into null so no empty value is sent.
 */
package com.zenvitec.buzzscreen.sdk.params.collector

import com.zenvitec.buzzcore.utils.StringUtils
import com.zenvitec.buzzcore.utils.params.Collector
import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzscreen.sdk.UserProfile
import javax.inject.Inject

@Key("client_unit_device_token")
class ClientUnitDeviceTokenCollector @Inject constructor(
    private val userProfile: UserProfile
) : Collector {
    override fun collect(): String? {
        return if (StringUtils.isEmpty(userProfile.userId)) null
        else userProfile.userId
    }
}
