package com.zenvitec.buzzad.benefit.base.internal.bi_event

import com.zenvitec.buzzad.benefit.BenefitBI

/**
 * BI events about the SDK itself rather than a unit: they carry no unit id.
 */
object GeneralEventTracker {
    private const val TYPE_INIT_SDK = "init_sdk"
    private const val TYPE_APP_RESUME = "app_resume"
    private const val NAME_APP_OPEN = "app_open"

    fun trackEventTypeInitSdkNameAppOpen() {
        BenefitBI.trackEvent(null, TYPE_INIT_SDK, NAME_APP_OPEN, null)
    }

    fun trackEventTypeAppResumeNameAppOpen() {
        BenefitBI.trackEvent(null, TYPE_APP_RESUME, NAME_APP_OPEN, null)
    }
}
