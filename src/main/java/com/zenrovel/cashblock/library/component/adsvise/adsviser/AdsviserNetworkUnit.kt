package com.zenrovel.cashblock.library.component.adsvise.adsviser

/**
 * The ad networks the adsviser mediates; the loaded view's tag carries the name of the one that filled.
 */
enum class AdsviserNetworkUnit {
    ADFIT,
    ADMOB,
    ADPOPCORN,
    APPLOVIN_MAX,
    BIZBOARD,
    FACEBOOK,
    GAM,
    MOBON,
    NAM,
    PANGLE,
}
