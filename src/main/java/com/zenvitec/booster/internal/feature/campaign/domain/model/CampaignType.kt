package com.zenvitec.booster.internal.feature.campaign.domain.model

/** The campaign's kind, with the component that its page renders. */
sealed class CampaignType {
    data class Attendance(val component: AttendanceComponent) : CampaignType()
    data class AttendanceV2(val component: AttendanceComponent) : CampaignType()
    data class Referral(val component: ReferralComponent) : CampaignType()
    data class Stamp(val component: StampComponent) : CampaignType()
    data class OptInMarketing(val component: OptInMarketingComponent) : CampaignType()
    data class Result(val component: ResultComponent) : CampaignType()
    data class Modular(val component: ModularPageComponent) : CampaignType()

    /** A kind that this SDK version doesn't know (the app needs an update). */
    object Unknown : CampaignType()

    /** A kind that the server no longer runs. */
    object Deprecated : CampaignType()
}
