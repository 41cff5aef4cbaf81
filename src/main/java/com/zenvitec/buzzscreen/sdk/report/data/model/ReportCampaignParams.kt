/*
 * Describes the report request's parameters. @Key maps each field to a wire key, and only
 * campaignId is marked @Required.
 */
package com.zenvitec.buzzscreen.sdk.report.data.model

import com.zenvitec.buzzcore.utils.params.annotation.Key
import com.zenvitec.buzzcore.utils.params.annotation.Params
import com.zenvitec.buzzcore.utils.params.annotation.Required

/**
 * deviceId, ifa, unitDeviceToken, unitId and appId default to null. Only the var fields (ifa,
 * unitDeviceToken, unitId, appId) can be assigned after construction.
 */
@Params(path = "/report_campaign")
data class ReportCampaignParams(
    @Key("campaign_id")
    @Required
    val campaignId: String,
    @Key("campaign_name")
    val campaignName: String,
    @Key("device_id")
    val deviceId: String? = null,
    @Key("ifa")
    var ifa: String? = null,
    @Key("is_ad")
    val isAd: String,
    @Key("report_reason")
    val reportReason: String,
    @Key("unit_device_token")
    var unitDeviceToken: String? = null,
    @Key("unit_id")
    var unitId: String? = null,
    @Key("app_id")
    var appId: String? = null,
    @Key("ad_report_data")
    val adReportData: String
)
