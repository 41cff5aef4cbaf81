/*
 * Dagger component that takes a SentryConfig when built and fills SentryLight's injected
 * SentryAPI.
 */
package com.zenvitec.booster.internal.library.sentrylight.di

import com.zenvitec.booster.internal.library.sentrylight.SentryLight
import com.zenvitec.booster.internal.library.sentrylight.dto.SentryConfig
import dagger.BindsInstance
import dagger.Component

@Component(modules = [SentryLightModule::class])
interface SentryLightComponent {
    fun inject(sentryLight: SentryLight)

    @Component.Builder
    interface Builder {
        // The config must be set before build; the module's providers read it from here.
        fun setSentryConfig(@BindsInstance config: SentryConfig): Builder

        fun build(): SentryLightComponent
    }
}
