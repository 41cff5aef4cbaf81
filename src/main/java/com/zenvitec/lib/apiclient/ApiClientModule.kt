/*
 * Dagger module that builds each service interface from the injected Retrofit through its reified
 * create() extension.
 */
package com.zenvitec.lib.apiclient

import com.zenvitec.lib.apiclient.feature.session.SessionServiceApi
import com.zenvitec.lib.apiclient.feature.unit.UnitServiceApi
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import retrofit2.create

@Module
class ApiClientModule {

    /**
     * Unscoped, so each request to the component creates a new proxy.
     */
    @Provides
    fun provideSessionServiceApi(retrofit: Retrofit): SessionServiceApi {
        return retrofit.create()
    }

    @Provides
    fun provideUnitServiceApi(retrofit: Retrofit): UnitServiceApi {
        return retrofit.create()
    }
}
