/*
 * Supplies the error tracker to Dagger: a SentryLight configured from fixed server, project and
 * key constants plus the build's version name.
 */
package com.zenvitec.booster.internal.di

import android.content.Context
import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import com.zenvitec.lib.endpoint.BuildConfig
import dagger.Module
import dagger.Provides

@Module
abstract class ErrorTrackerModule {
    companion object {
        private const val SENTRY_URL = "https://sentry.zenvitec.com/"
        private const val SENTRY_PROJECT_ID = "booster"
        private const val SENTRY_PUBLIC_KEY = "buzz-booster-android"

        /**
         * The method has no scope annotation, so Dagger builds a new SentryLight for each
         * injection.
         */
        @Provides
        fun provideErrorTracker(context: Context): SentryLight =
            SentryLight(SentryConfig(SENTRY_URL, SENTRY_PROJECT_ID, SENTRY_PUBLIC_KEY, BuildConfig.VERSION_NAME))
    }
}
