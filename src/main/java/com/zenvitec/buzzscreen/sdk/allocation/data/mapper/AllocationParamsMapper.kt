/*
 * Converts the domain allocation parameters into the request entity, which holds every value as a
 * string. Most fields are copied unchanged, and the others are turned into text with toString.
 */
package com.zenvitec.buzzscreen.sdk.allocation.data.mapper

import com.zenvitec.buzzscreen.sdk.allocation.data.model.AllocationParamsEntity
import com.zenvitec.buzzscreen.sdk.allocation.domain.model.AllocationParams
import javax.inject.Inject

class AllocationParamsMapper @Inject constructor() {

    /**
     * Six fields are converted with toString: appVersionCode, deviceOs,
     * isIfaLimitAdTrackingEnabled, sdkVersion, deviceID and yearOfBirth. The other fields are
     * assigned directly. The domain's filterChannelIDs is copied into filterChannelIds.
     * settingsPageDisplayRatio stays nullable because the entity declares it as String?. Adding a
     * field to the entity means adding it here too, since the constructor has no defaults.
     */
    fun transform(allocationParams: AllocationParams) = AllocationParamsEntity(
        appVersionCode = allocationParams.appVersionCode.toString(),
        timeZone = allocationParams.timeZone,
        mnc = allocationParams.mnc,
        mcc = allocationParams.mcc,
        installedBrowsers = allocationParams.installedBrowsers,
        defaultBrowser = allocationParams.defaultBrowser,
        unitDeviceToken = allocationParams.unitDeviceToken,
        ifa = allocationParams.ifa,
        unitId = allocationParams.unitId,
        region = allocationParams.region,
        carrier = allocationParams.carrier,
        deviceOs = allocationParams.deviceOs.toString(),
        deviceName = allocationParams.deviceName,
        isIfaLimitAdTrackingEnabled = allocationParams.isIfaLimitAdTrackingEnabled.toString(),
        appVersionName = allocationParams.appVersionName,
        packageName = allocationParams.packageName,
        sdkVersion = allocationParams.sdkVersion.toString(),
        appId = allocationParams.appId,
        categories = allocationParams.categories,
        deviceID = allocationParams.deviceID.toString(),
        filterChannelIds = allocationParams.filterChannelIDs,
        gender = allocationParams.gender,
        networkType = allocationParams.networkType,
        yearOfBirth = allocationParams.yearOfBirth.toString(),
        settingsPageDisplayRatio = allocationParams.settingsPageDisplayRatio,
    )

}
