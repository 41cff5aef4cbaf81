package com.zenrovel.adcash.platform.provider.adpopcorn

/**
 * Collects the host's native ad layouts per network (BannerNativeAdView.configureNative).
 */
class NativeLoaderConfigBuilder {
    private val configs = LinkedHashMap<NativeNetworkType, NativeConfig>()

    fun set(type: NativeNetworkType, config: NativeConfig) {
        configs[type] = config
    }

    fun build(): Map<NativeNetworkType, NativeConfig> = configs.toMap()
}
