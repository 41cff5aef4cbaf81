/*
 * Holds a JSON fragment for each ad type and joins the chosen fragments into one JSON object
 * string.
 */
package com.zenvitec.buzzad.benefit.core.ad

enum class AdType(val jsonString: String) {
    NATIVE("\"NATIVE\":[]"),
    VAST("\"VAST\":[]"),
    IMAGE("\"IMAGE\":[\"FULLSCREEN\", \"INTERSTITIAL\", \"VERTICAL\"]"),
    WEB("\"WEB\":[]"),
    HTML("\"HTML\":[]"),
    ;

    companion object {
        @JvmStatic
        fun buildJsonString(types: Array<AdType>): String {
            val list = ArrayList<String>()
            for (supportedType in types) {
                list.add(supportedType.jsonString)
            }
            // For example, [NATIVE, WEB] gives {"NATIVE":[], "WEB":[]}, and an empty array gives
            // {}.
            return list.joinToString(", ", "{", "}")
        }
    }
}
