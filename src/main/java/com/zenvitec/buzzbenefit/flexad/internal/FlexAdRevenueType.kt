/*
 * Revenue types paired with the lowercase strings used on the wire.
 */
package com.zenvitec.buzzbenefit.flexad.internal

internal enum class FlexAdRevenueType(val value: String) {
    CPC("cpc"),
    CPM("cpm"),
    CPA("cpa"),
    CPV("cpv");

    companion object {
        /**
         * For example, [CPC, CPM] becomes ["cpc","cpm"].
         */
        fun buildJsonString(types: Array<FlexAdRevenueType>): String =
            types.map { "\"${it.value}\"" }.joinToString(",", "[", "]")
    }
}
