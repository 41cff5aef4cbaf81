package com.zenvitec.booster.internal.library.sentrylight.dto

/** Sentry's event levels, as the store API names them. */
enum class SentryEventLevel(val value: String) {
    FATAL("fatal"),
    ERROR("error"),
    WARNING("warning"),
    INFO("info"),
    DEBUG("debug"),
}
