/*
 * Turns the campaign JSON returned by BuzzBoosterApi into the domain Campaign. toModel picks a
 * CampaignType from the type string and builds its component from the "component" object, reusing
 * attendance, action and modular for shapes shared by several types. Every read goes through the
 * str, int, bool, obj and list helpers. When a key is missing or holds JSON null, they return "",
 * 0, false, an empty object or an empty list instead of throwing.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.AttendanceDay
import com.zenvitec.booster.internal.feature.campaign.domain.model.BoxedInformationComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.Campaign
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignAction
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignDetails
import com.zenvitec.booster.internal.feature.campaign.domain.model.CampaignType
import com.zenvitec.booster.internal.feature.campaign.domain.model.ImageBannerItem
import com.zenvitec.booster.internal.feature.campaign.domain.model.ImageBannersComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ImageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ModularPageComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.OptInMarketingComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.PageEntryViewComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ReferralComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ResultComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.SecretRewardComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.StampComponent
import com.zenvitec.booster.internal.feature.campaign.domain.model.ToolbarComponent
import com.zenvitec.booster.internal.feature.component.TransparentButtonComponent

/**
 * Reads a campaign as the booster server sends it: id, name, type, toolbar and the type's
 * component. A type this version doesn't know becomes CampaignType.Unknown.
 */
internal object CampaignMapper {
    fun toModel(json: JsonObject): Campaign {
        // Read once up front, even for deprecated or unknown types, where it goes unused. If there
        // is no component key, every field of the chosen type takes its default.
        val component = json.obj("component")
        // Example: type "stamp" with component {"stamp_count": 3} gives a StampComponent with
        // title "", stampCount 3, stampTotal 0, and an action of "", "" and false. In the modular
        // branch, each element must be a JSON object or asJsonObject throws, and elements of a
        // type that modular doesn't know are dropped by mapNotNull.
        val type = when (json.str("type")) {
            "attendance" -> CampaignType.Attendance(attendance(component))
            "attendance_v2" -> CampaignType.AttendanceV2(attendance(component))
            "referral" -> CampaignType.Referral(
                ReferralComponent(json.str("id"), component.str("title"), component.str("description"), component.str("referral_code"), component.str("reward_text")),
            )
            "stamp" -> CampaignType.Stamp(
                StampComponent(component.str("title"), component.int("stamp_count"), component.int("stamp_total"), component.str("stamp_image_url"), action(component)),
            )
            "opt_in_marketing" -> CampaignType.OptInMarketing(
                OptInMarketingComponent(component.str("title"), component.str("description"), component.str("image_url"), component.bool("agreed"), action(component)),
            )
            "result" -> CampaignType.Result(ResultComponent(component.str("title"), component.str("message"), component.str("image_url")))
            "modular" -> CampaignType.Modular(ModularPageComponent(component.list("components").mapNotNull { modular(it.asJsonObject) }))
            "deprecated" -> CampaignType.Deprecated
            else -> CampaignType.Unknown
        }
        // The toolbar is null when "toolbar" is missing, is not an object, or has no title key. A
        // title key holding JSON null still produces a toolbar with an empty title.
        val toolbar = json.obj("toolbar").takeIf { it.has("title") }?.let { ToolbarComponent(it.str("title")) }
        // id and name fall back to "" when absent, so the Campaign never holds null strings.
        return Campaign(json.str("id"), json.str("name"), CampaignDetails(type, toolbar))
    }

    /**
     * Shared by attendance and attendance_v2. days keeps the JSON order, and each element of the
     * array must be a JSON object.
     */
    private fun attendance(component: JsonObject) = AttendanceComponent(
        title = component.str("title"),
        description = component.str("description"),
        days = component.list("days").map {
            val day = it.asJsonObject
            // A day with no number reads as 0, and one with no attended key reads as not attended.
            AttendanceDay(day.int("day"), day.bool("attended"), day.str("reward_text"), day.str("icon_url"))
        },
        action = action(component),
    )

    /**
     * Reads the nested "action" object. When it is absent, the result is an action with an empty
     * url and empty button text that is not enabled.
     */
    private fun action(component: JsonObject): CampaignAction {
        val action = component.obj("action")
        return CampaignAction(action.str("action_url"), action.str("button_text"), action.bool("enabled"))
    }

    /**
     * Maps one element of a modular page by its own "type" key. It returns null for unknown types
     * so that the caller's mapNotNull skips them. The "button" case produces a
     * TransparentButtonComponent.
     */
    private fun modular(json: JsonObject): CampaignComponent? = when (json.str("type")) {
        "page_entry" -> PageEntryViewComponent(
            json.str("label"), json.str("title"), json.str("icon_url"), json.str("destination"), json.str("campaign_id"), json.str("deeplink"),
        )
        "button" -> TransparentButtonComponent(json.str("action_url"), json.str("title"))
        "image" -> ImageComponent(json.str("image_url"))
        "boxed_information" -> BoxedInformationComponent(json.str("title"), json.list("lines").map { it.asString }, json.str("icon_url"))
        "image_banners" -> ImageBannersComponent(
            json.list("banners").map {
                val banner = it.asJsonObject
                // Each banner element must be an object. Any missing key becomes an empty string.
                ImageBannerItem(banner.str("image_url"), banner.str("campaign_id"), banner.str("deeplink"), banner.str("destination"))
            },
        )
        "secret_reward" -> SecretRewardComponent(json.str("title"), json.str("image_url"), json.bool("revealed"), action(json))
        else -> null
    }

    /**
     * A missing key or JSON null gives "". A number comes back as its text, so 5 becomes "5",
     * while an object value throws.
     */
    private fun JsonObject.str(name: String): String = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    /**
     * A missing key or null gives 0. A numeric string such as "7" also parses to 7 through Gson's
     * asInt.
     */
    private fun JsonObject.int(name: String): Int = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0

    /**
     * A missing key or null gives false. A string primitive reads as true only when it equals
     * "true", ignoring case.
     */
    private fun JsonObject.bool(name: String): Boolean = get(name)?.takeIf { !it.isJsonNull }?.asBoolean ?: false

    /**
     * Any non-object value, not only a missing one, yields a fresh empty JsonObject, so every
     * later lookup on it falls back to defaults.
     */
    private fun JsonObject.obj(name: String): JsonObject = get(name)?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

    /**
     * A non-array value gives an empty list. toList copies the array's elements into a Kotlin
     * list.
     */
    private fun JsonObject.list(name: String): List<JsonElement> = get(name)?.takeIf { it.isJsonArray }?.asJsonArray?.toList().orEmpty()
}
