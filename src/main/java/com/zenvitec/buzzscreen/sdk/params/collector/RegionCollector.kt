/*
 * Supplies the user profile's region as the region parameter, returning null instead of a region
 * that StringUtils.isEmpty rejects.
 */
package com.zenvitec.buzzscreen.sdk.params.collector

import com.zenvitec.buzzcore.utils.StringUtils
import com.zenvitec.buzzcore.utils.params.Collector
import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzscreen.sdk.UserProfile
import javax.inject.Inject

@Key("region")
class RegionCollector @Inject constructor(
    private val userProfile: UserProfile
) : Collector {
    override fun collect(): String? {
        return if (StringUtils.isEmpty(userProfile.region)) null
        else userProfile.region
    }
}
