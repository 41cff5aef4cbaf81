/*
 * Dagger component that exposes the two lock-screen unit use cases, built from UnitModule plus a
 * separately supplied ApiClientComponent.
 */
package com.zenvitec.lib.unit

import com.zenvitec.lib.apiclient.ApiClientComponent
import com.zenvitec.lib.unit.domain.FetchLockScreenUnitUseCase
import com.zenvitec.lib.unit.domain.GetLockScreenUnitUseCase
import dagger.Component

/**
 * UnitScope bindings live as long as one built component, so each build() call gets its own scoped
 * instances.
 */
@UnitScope
@Component(modules = [UnitModule::class], dependencies = [ApiClientComponent::class])
internal interface UnitComponent {
    fun fetchLockScreenUnitUseCase(): FetchLockScreenUnitUseCase
    fun getLockScreenUnitUseCase(): GetLockScreenUnitUseCase

    @Component.Builder
    interface Builder {
        fun build(): UnitComponent

        fun unitModule(unitModule: UnitModule): Builder

        /**
         * Must be supplied before build(), since the component depends on ApiClientComponent for
         * its bindings.
         */
        fun apiClientComponent(apiClientComponent: ApiClientComponent): Builder
    }
}
