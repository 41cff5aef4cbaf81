/*
 * Catalogue of remotely evaluated flags, each pairing a server key with its expected type and a
 * fallback value. The refresh flag's fallback is the default enum's name, so it parses back to
 * ALL_ZERO.
 */
package com.zenvitec.featureflag.internal

import com.zenvitec.featureflag.RefreshDisplayState

internal enum class FeatureFlag(
    internal val key: String,
    internal val flagType: FlagType,
    internal val defaultValue: FlagValue
) {
    TARGET_FILL_COUNT(
        key = "flexad-targetfill_abtest_sdk",
        flagType = FlagType.INTEGER,
        defaultValue = FlagValue.IntegerValue(5)
    ),
    REFRESH_DISPLAY_STATE(
        key = "flexad-refreshbutton-showtime_abtest_sdk",
        flagType = FlagType.STRING,
        defaultValue = FlagValue.StringValue(RefreshDisplayState.DEFAULT.name)
    ),
}
