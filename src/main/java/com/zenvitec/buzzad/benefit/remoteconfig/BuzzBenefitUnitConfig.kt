/*
 * Models a benefit unit's remote configuration as a unit id paired with a tree of view components
 * parsed from Gson JSON. jsonObjectToModel reads each object's "type" and "data" fields and builds
 * the matching ViewComponent subtype, recursing for the benefit hub's highlight and feed sections.
 * Required fields that are missing or malformed make the whole component Unknown, while optional
 * sections and colors turn into null instead, with parse failures logged under TAG.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import com.zenvitec.buzzlib.logger.BuzzLog
import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class BuzzBenefitUnitConfig(val unitId: String, val viewComponent: ViewComponent) {
    /**
     * Closed hierarchy of layouts; BenefitHub nests further components, which makes the structure
     * recursive.
     */
    sealed class ViewComponent {
        data class BenefitHub(
            val highlightAdSection: List<ViewComponent>?,
            val feedSection: Feed?,
        ) : ViewComponent()

        data class MiniCarousel(
            val title: String,
            val unitId: String,
            val ctaLabelBackgroundColor: String?,
        ) : ViewComponent()

        data class Carousel(val title: String, val unitId: String) : ViewComponent()
        data class Grid(val title: String, val unitId: String, val ctaLabelBackgroundColor: String?) : ViewComponent()
        data class Feed(val title: String) : ViewComponent()

        object Unknown : ViewComponent()

        companion object {
            const val TAG = "RemoteUnitConfig.ViewComponent"

            // Any unrecognized type or parse failure falls back to Unknown.
            fun jsonObjectToModel(viewComponentJsonObject: JsonObject): ViewComponent = try {
                // A missing "type" or "data" key throws here and reaches the outer catch, so even
                // an unrecognized type needs a "data" object to avoid logging an error.
                val type: String? = viewComponentJsonObject["type"].asString
                val dataJsonObject = viewComponentJsonObject["data"].asJsonObject
                when (type) {
                    "benefithub" -> {
                        BenefitHub(
                            highlightAdSection = try {
                                // Each element goes through its own recursive call, so a bad
                                // element becomes Unknown on its own; only a missing array or a
                                // non-object element drops the whole list to null.
                                dataJsonObject["highlight_section"].asJsonArray
                                    .map { element: JsonElement -> jsonObjectToModel(element.asJsonObject) }
                            } catch (e: Exception) {
                                BuzzLog.e(TAG, "Failed to parse highlight_section", e)
                                null
                            },
                            feedSection = (
                                try {
                                    jsonObjectToModel(dataJsonObject["feed_section"].asJsonObject)
                                } catch (e: Exception) {
                                    BuzzLog.e(TAG, "Failed to parse feed_section", e)
                                    null
                                }
                                ) as? Feed,
                        )
                    }
                    "grid" -> {
                        Grid(
                            title = dataJsonObject["title"].asString,
                            unitId = dataJsonObject["unit_id"].asString,
                            ctaLabelBackgroundColor = try {
                                // Optional: a missing or non-string color becomes null without
                                // logging, leaving the grid intact.
                                dataJsonObject["cta_label_background_color"].asString
                            } catch (e: Exception) {
                                null
                            },
                        )
                    }
                    "feed" -> {
                        Feed(
                            title = dataJsonObject["title"].asString,
                        )
                    }
                    "carousel" -> {
                        Carousel(
                            title = dataJsonObject["title"].asString,
                            unitId = dataJsonObject["unit_id"].asString,
                        )
                    }
                    "mini_carousel" -> {
                        MiniCarousel(
                            title = dataJsonObject["title"].asString,
                            unitId = dataJsonObject["unit_id"].asString,
                            ctaLabelBackgroundColor = try {
                                dataJsonObject["cta_label_background_color"].asString
                            } catch (e: Exception) {
                                null
                            },
                        )
                    }
                    else -> Unknown
                }
            } catch (e: Exception) {
                BuzzLog.e(TAG, "Failed to parse ViewComponent", e)
                Unknown
            }
        }
    }
}
