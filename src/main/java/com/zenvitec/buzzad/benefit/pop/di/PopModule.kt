package com.zenvitec.buzzad.benefit.pop.di

import android.content.Context

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilder
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId

import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
class PopModule {

    /**
     * Unscoped provider, so every injection point gets its own PreferenceStore built from the app
     * id.
     */
    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore {
        return PreferenceStore(context, appId)
    }

    /**
     * Dagger module for binding implementation of [AttributeMapBuilder].
     */
    @Module
    abstract class PopBindingModule {
        /**
         * Wherever an AttributeMapBuilder is requested, AttributeMapBuilderImpl is supplied.
         */
        @Binds
        abstract fun bindsAttributeMapBuilder(attributeMapBuilderImpl: AttributeMapBuilderImpl): AttributeMapBuilder
    }

}
