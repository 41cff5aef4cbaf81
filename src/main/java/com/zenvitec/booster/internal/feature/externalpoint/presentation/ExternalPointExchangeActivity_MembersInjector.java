package com.zenvitec.booster.internal.feature.externalpoint.presentation;

import com.zenvitec.booster.internal.feature.config.domain.usecase.FetchBuzzBoosterConfig;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.di.UserId;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalPointExchangeActivity_MembersInjector implements MembersInjector {
    private final Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider;
    private final Provider<LocalUserDataSource> localUserDataSourceProvider;
    private final Provider<String> userIdProvider;

    public ExternalPointExchangeActivity_MembersInjector(Provider<LocalUserDataSource> provider, Provider<String> provider2, Provider<FetchBuzzBoosterConfig> provider3) {
        this.localUserDataSourceProvider = provider;
        this.userIdProvider = provider2;
        this.fetchBuzzBoosterConfigProvider = provider3;
    }

    /**
     * Arguments are local user data source, user id, config. The order differs from the field
     * declaration order, and the two injectors that take the same types must agree.
     */
    public static MembersInjector create(Provider<LocalUserDataSource> provider, Provider<String> provider2, Provider<FetchBuzzBoosterConfig> provider3) {
        return new ExternalPointExchangeActivity_MembersInjector(provider, provider2, provider3);
    }

    public static void injectFetchBuzzBoosterConfig(ExternalPointExchangeActivity externalPointExchangeActivity, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
        externalPointExchangeActivity.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
    }

    @UserId
    public static void injectUserId(ExternalPointExchangeActivity externalPointExchangeActivity, String str) {
        externalPointExchangeActivity.userId = str;
    }

    public void injectMembers(Object o) {
        // Passing anything other than an ExternalPointExchangeActivity throws ClassCastException.
        injectMembers((ExternalPointExchangeActivity) o);
    }

    public void injectMembers(ExternalPointExchangeActivity externalPointExchangeActivity) {
        // The local user data source field is set through the notification entry injector's static
        // method, not through one in this class. Each provider is queried once per injection, in
        // this order.
        NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(externalPointExchangeActivity, this.localUserDataSourceProvider.get());
        injectUserId(externalPointExchangeActivity, this.userIdProvider.get());
        injectFetchBuzzBoosterConfig(externalPointExchangeActivity, this.fetchBuzzBoosterConfigProvider.get());
    }
}
