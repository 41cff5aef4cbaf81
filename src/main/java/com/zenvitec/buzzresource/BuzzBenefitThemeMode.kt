package com.zenvitec.buzzresource

/**
 * Whether the benefit screens follow the system night mode or force light or dark.
 */
enum class BuzzBenefitThemeMode {
    LIGHT,
    DARK,
    SYSTEM,
}
