/*
 * Resolves a revenue type name given as a string to one of the two constants and reports whether
 * that name means CPS. Lookup scans the constants in declaration order and ignores case.
 */
package com.zenvitec.buzzad.benefit.core.ad

enum class AdRevenueType(val value: String, private val actionType: Boolean) {
    CPS("cps", true),
    EXCPS("-cps", false),
    ;

    companion object {
        @JvmStatic
        private fun getAdRevenueTypeFromName(revenueTypeName: String?): AdRevenueType? {
            for (revenueType in AdRevenueType.values()) {
                if (revenueType.value.equals(revenueTypeName, ignoreCase = true)) {
                    return revenueType
                }
            }

            return null
        }

        @JvmStatic
        fun isCps(revenueTypeName: String?): Boolean {
            val revenueType = getAdRevenueTypeFromName(revenueTypeName)
            // An unknown or null name resolves to null, and the nullable equals then gives false;
            // "CPS" gives true and "-cps" gives false.
            return revenueType?.value.equals(CPS.value)
        }
    }
}
