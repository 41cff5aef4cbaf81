package com.zenvitec.booster.internal.library.sentrylight

import com.google.gson.JsonObject
import com.zenvitec.booster.internal.library.sentrylight.di.DaggerSentryLightComponent
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryEventLevel
import com.zenvitec.booster.internal.library.sentrylight.network.SentryAPI
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import javax.inject.Inject

/**
 * A small error reporter for the SDK's own failures: each captured throwable is posted to the
 * Sentry project of the SDK (fire and forget). The first tracker made is the one that
 * captureEvent reports through.
 */
class SentryLight(private val config: SentryConfig) {
    @Inject
    internal lateinit var sentryAPI: SentryAPI

    init {
        DaggerSentryLightComponent.builder().setSentryConfig(config).build().inject(this)
        current = this
    }

    fun capture(throwable: Throwable, level: SentryEventLevel) {
        val event = JsonObject().apply {
            addProperty("event_id", UUID.randomUUID().toString().replace("-", ""))
            addProperty("timestamp", System.currentTimeMillis() / 1000.0)
            addProperty("level", level.value)
            addProperty("platform", "java")
            addProperty("release", config.release)
            addProperty("message", "${throwable.javaClass.name}: ${throwable.message}")
        }
        sentryAPI.sendEvent(config.projectId, event)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
    }

    companion object {
        @Volatile
        private var current: SentryLight? = null

        @JvmStatic
        fun captureEvent(throwable: Throwable, level: SentryEventLevel) {
            current?.capture(throwable, level)
        }
    }
}
