/*
 * Supplies ConversionRepositoryImpl objects to the injection graph by taking a
 * ConversionDataSource from the held provider and handing it to the constructor through
 * newInstance.
 */
package com.zenvitec.buzzscreen.sdk.model.conversion.data;

import com.zenvitec.buzzscreen.sdk.model.conversion.data.source.ConversionDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConversionRepositoryImpl_Factory implements Factory {
    private final Provider<ConversionDataSource> provider;

    public ConversionRepositoryImpl_Factory(Provider<ConversionDataSource> provider) {
        this.provider = provider;
    }

    public static ConversionRepositoryImpl_Factory create(
            Provider<ConversionDataSource> provider) {
        return new ConversionRepositoryImpl_Factory(provider);
    }

    public static ConversionRepositoryImpl newInstance(ConversionDataSource conversionDataSource) {
        return new ConversionRepositoryImpl(conversionDataSource);
    }

    /**
     * Each call builds a separate repository; whether the data source is shared depends on what
     * the provider returns.
     */
    @Override
    public ConversionRepositoryImpl get() {
        return newInstance(provider.get());
    }
}
