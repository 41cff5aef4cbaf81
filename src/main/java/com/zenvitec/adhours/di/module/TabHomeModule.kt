/*
 * Supplies two fixed String values under separate qualifiers; the module is installed in
 * ActivityRetainedComponent, so that component and narrower ones can inject them.
 */
package com.zenvitec.adhours.di.module

import com.zenvitec.adhours.di.TabHomeFlexUnitIdNative
import com.zenvitec.adhours.di.TabHomeUnitIdNative
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

@Module
@InstallIn(ActivityRetainedComponent::class)
object TabHomeModule {
    /**
     * Without distinct qualifiers, Dagger would reject these two String bindings as duplicates.
     */
    @Provides
    @TabHomeFlexUnitIdNative
    fun provideTabHomeFlexUnitIdNative(): String {
        return "YOUR_TAB_HOME_FLEX_UNIT_ID"
    }

    @Provides
    @TabHomeUnitIdNative
    fun provideTabHomeUnitIdNative(): String {
        return "YOUR_TAB_HOME_UNIT_ID"
    }
}
