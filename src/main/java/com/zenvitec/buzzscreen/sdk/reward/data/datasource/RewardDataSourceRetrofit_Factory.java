/*
 * Builds RewardDataSourceRetrofit objects for Dagger. The constructor or create stores two
 * providers, and each get call pulls one value from each and passes both to newInstance, which
 * calls the constructor directly. Each get makes a new data source, though the providers decide
 * whether the client and params builder are shared.
 */
package com.zenvitec.buzzscreen.sdk.reward.data.datasource;

import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.reward.network.RewardHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RewardDataSourceRetrofit_Factory implements Factory {
    /**
     * Raw Provider fields, so get must cast each value to the constructor's parameter type.
     */
    private final Provider clientProvider;

    private final Provider paramsBuilderProvider;

    public RewardDataSourceRetrofit_Factory(Provider<RewardHttpClient> provider, Provider<ParamsBuilder> provider2) {
        this.clientProvider = provider;
        this.paramsBuilderProvider = provider2;
    }

    public static RewardDataSourceRetrofit_Factory create(Provider<RewardHttpClient> provider, Provider<ParamsBuilder> provider2) {
        return new RewardDataSourceRetrofit_Factory(provider, provider2);
    }

    public static RewardDataSourceRetrofit newInstance(RewardHttpClient rewardHttpClient, ParamsBuilder paramsBuilder) {
        return new RewardDataSourceRetrofit(rewardHttpClient, paramsBuilder);
    }

    @Override
    public RewardDataSourceRetrofit get() {
        // Java evaluates arguments left to right, so the client provider is asked before the
        // params-builder provider.
        return newInstance((RewardHttpClient) this.clientProvider.get(), (ParamsBuilder) this.paramsBuilderProvider.get());
    }
}
