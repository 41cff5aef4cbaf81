package com.zenvitec.booster.internal.library.sentrylight.dto

/** Where the SDK's errors go: the project's store endpoint and its public key. */
data class SentryConfig(
    val baseUrl: String,
    val projectId: String,
    val publicKey: String,
    val release: String,
)
