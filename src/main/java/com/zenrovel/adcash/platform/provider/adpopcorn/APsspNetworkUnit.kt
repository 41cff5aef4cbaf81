package com.zenrovel.adcash.platform.provider.adpopcorn

/**
 * The network behind an adpopcorn answer, where the provider knows it.
 */
enum class APsspNetworkUnit {
    UNKNOWN
}
