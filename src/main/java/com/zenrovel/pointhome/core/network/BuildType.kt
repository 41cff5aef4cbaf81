package com.zenrovel.pointhome.core.network

/**
 * Manifest meta-data keys that the host app may set.
 */
enum class BuildType(val value: String) {
    CONFIG_ENVIRONMENT("com.zenrovel.pointhome.config.environment"),
}
