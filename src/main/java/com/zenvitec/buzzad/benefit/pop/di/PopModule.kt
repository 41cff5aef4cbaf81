/*
 * Supplies the pop graph's bindings. These are a preference-backed DataStore named by the app id,
 * a remote config, the server base URL and request headers, and a preview-message HTTP client
 * built from the Retrofit given to the component factory. The nested abstract module maps the
 * AttributeMapBuilder interface to its implementation.
 */
package com.zenvitec.buzzad.benefit.pop.di

import android.content.Context

import com.zenvitec.buzzad.benefit.core.io.DataStore
import com.zenvitec.buzzad.benefit.core.io.PreferenceStore
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilder
import com.zenvitec.buzzad.benefit.pop.bi.AttributeMapBuilderImpl
import com.zenvitec.buzzad.benefit.core.BuzzAdBenefitCore
import com.zenvitec.buzzad.benefit.pop.preview.data.source.remote.CustomPreviewMessageHttpClient
import com.zenvitec.buzzad.benefit.pop.util.PopRemoteConfig
import com.zenvitec.lib.endpoint.ServerDomain
import com.zenvitec.lib.endpoint.ServerUrlSettings
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId

import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class PopModule {

    /**
     * Unscoped, so each injection point asking for DataStore gets a new PreferenceStore, and all
     * of them are opened with the same appId.
     */
    @Provides
    fun provideDataStore(context: Context, @AppId appId: String): DataStore {
        return PreferenceStore(context, appId)
    }

    @Provides
    fun providePopRemoteConfig(): PopRemoteConfig = PopRemoteConfig()

    /**
     * The ad server's base URL, which ServerUrlSettings may point elsewhere.
     */
    @Provides
    fun provideBaseUrl(): String = "${ServerUrlSettings.get(ServerDomain.BASE).url}/"

    /**
     * The SDK's request headers (app id, user and version) that the core keeps.
     */
    @Provides
    fun provideHeader(core: BuzzAdBenefitCore): Map<String, String> = core.requestHeader

    /**
     * Retrofit builds an implementation of the interface from its declared endpoints; it uses
     * whatever base URL and converters the supplied Retrofit already has.
     */
    @Provides
    fun provideCustomPreviewMessageHttpClient(retrofit: Retrofit): CustomPreviewMessageHttpClient =
        retrofit.create(CustomPreviewMessageHttpClient::class.java)

    /**
     * Dagger module for binding implementation of [AttributeMapBuilder].
     */
    @Module
    abstract class PopBindingModule {
        // Lets consumers depend on the interface while the graph supplies AttributeMapBuilderImpl
        // without a hand-written factory method.
        @Binds
        abstract fun bindsAttributeMapBuilder(attributeMapBuilderImpl: AttributeMapBuilderImpl): AttributeMapBuilder
    }

}
