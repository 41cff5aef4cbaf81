/*
 * Creates ConversionDataSourceRetrofit objects for the injection graph: create stores a provider
 * of the service API, and get resolves that provider and then constructs the data source through
 * newInstance, which callers can also use directly with an API object.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion.data.source;

import com.zenvitec.buzzscreen.sdk.model.conversion.data.ConversionServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionDataSourceRetrofit_Factory implements Factory {
    private final Provider<ConversionServiceApi> provider;

    public ConversionDataSourceRetrofit_Factory(
            Provider<ConversionServiceApi> provider) {
        this.provider = provider;
    }

    public static ConversionDataSourceRetrofit_Factory create(
            Provider<ConversionServiceApi> provider) {
        return new ConversionDataSourceRetrofit_Factory(provider);
    }

    public static ConversionDataSourceRetrofit newInstance(
            ConversionServiceApi conversionServiceApi) {
        return new ConversionDataSourceRetrofit(conversionServiceApi);
    }

    /**
     * Constructs a new data source on each call instead of reusing one.
     */
    @Override
    public ConversionDataSourceRetrofit get() {
        return newInstance(provider.get());
    }
}
