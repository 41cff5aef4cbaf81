/*
 * Dagger component that builds a singleton-scoped SessionUseCase graph. It uses SessionModule and
 * SessionBindingModule, and takes its other needs from ApiClientComponent. Before build(), the
 * builder needs the ApiClientComponent and a SharedPreferences instance. sessionModule may be left
 * out because SessionModule has a no-argument constructor.
 */
package com.zenvitec.lib.session

import android.content.SharedPreferences
import com.zenvitec.lib.apiclient.ApiClientComponent
import com.zenvitec.lib.session.SessionModule.SessionBindingModule
import com.zenvitec.lib.session.domain.SessionUseCase
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Component(
    modules =
    [
        SessionModule::class,
        SessionBindingModule::class,
    ],
    dependencies =
    [
        ApiClientComponent::class,
    ],
)
@Singleton
interface SessionComponent {
    fun sessionUseCase(): SessionUseCase

    @Component.Builder
    interface Builder {
        fun build(): SessionComponent

        fun apiClientComponent(apiClientComponent: ApiClientComponent): Builder

        /**
         * This instance is the SharedPreferences that SessionSharedPreferenceCache receives.
         */
        @BindsInstance
        fun sharedPreference(sharedPreferences: SharedPreferences): Builder

        fun sessionModule(sessionModule: SessionModule): Builder
    }
}
