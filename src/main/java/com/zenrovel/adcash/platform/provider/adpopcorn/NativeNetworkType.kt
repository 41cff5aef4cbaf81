package com.zenrovel.adcash.platform.provider.adpopcorn

/**
 * The networks whose native ads the host app lays out itself.
 */
enum class NativeNetworkType {
    ADPOPCORN
}
