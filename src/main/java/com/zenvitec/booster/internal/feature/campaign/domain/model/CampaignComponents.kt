/*
 * Plain data that CampaignMapper builds from a campaign's JSON: the components of a campaign page,
 * each marked with CampaignComponent, plus helper values for days, banner tiles and actions.
 * Several components carry a CampaignAction, whose actionUrl is what a button sends to the server.
 * Because the mapper substitutes defaults, a value missing from the JSON arrives here as an empty
 * string, 0 or false, never null.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.model

/** What a button of a campaign asks the server for (actionUrl), and whether it can be pressed. */
data class CampaignAction(
    val actionUrl: String,
    val buttonText: String,
    val enabled: Boolean,
)

data class ToolbarComponent(
    val title: String,
) : CampaignComponent

/** One day of an attendance campaign: whether the user attended, and its reward. */
data class AttendanceDay(
    val day: Int,
    val attended: Boolean,
    val rewardText: String,
    val iconUrl: String,
)

/**
 * Used by both the Attendance and AttendanceV2 campaign types. days keeps the order of the
 * server's list.
 */
data class AttendanceComponent(
    val title: String,
    val description: String,
    val days: List<AttendanceDay>,
    val action: CampaignAction,
) : CampaignComponent

/**
 * campaignId is copied from the campaign's top-level id, not read from the component object.
 */
data class ReferralComponent(
    val campaignId: String,
    val title: String,
    val description: String,
    val referralCode: String,
    val rewardText: String,
) : CampaignComponent

/**
 * Both counts read as 0 when the JSON omits them, so stampTotal can be zero.
 */
data class StampComponent(
    val title: String,
    val stampCount: Int,
    val stampTotal: Int,
    val stampImageUrl: String,
    val action: CampaignAction,
) : CampaignComponent

data class OptInMarketingComponent(
    val title: String,
    val description: String,
    val imageUrl: String,
    val agreed: Boolean,
    val action: CampaignAction,
) : CampaignComponent

/**
 * Used for the result campaign type. It has no action.
 */
data class ResultComponent(
    val title: String,
    val message: String,
    val imageUrl: String,
) : CampaignComponent

/** A page built of components, top to bottom. */
data class ModularPageComponent(
    val components: List<CampaignComponent>,
) : CampaignComponent

data class ImageComponent(
    val imageUrl: String,
) : CampaignComponent

/**
 * lines keeps the JSON array's order, one string per element.
 */
data class BoxedInformationComponent(
    val title: String,
    val lines: List<String>,
    val iconUrl: String,
) : CampaignComponent

/**
 * One tile of an ImageBannersComponent. Every field is an empty string when its key is missing.
 */
data class ImageBannerItem(
    val imageUrl: String,
    val campaignId: String,
    val deepLink: String,
    val destination: String,
)

data class ImageBannersComponent(
    val banners: List<ImageBannerItem>,
) : CampaignComponent

/**
 * revealed is false when the JSON omits it. The action is read from this element itself, not from
 * a nested component.
 */
data class SecretRewardComponent(
    val title: String,
    val imageUrl: String,
    val revealed: Boolean,
    val action: CampaignAction,
) : CampaignComponent
