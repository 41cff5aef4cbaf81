/*
 * Fills the injectable fields of an ExternalPointExchangeActivity after it exists: the local user
 * data source, the user id string and the config use case. injectMembers reads each provider and
 * writes the value into the activity, in that order. The user data source is set through
 * NotificationEntryActivity_MembersInjector's static method rather than a method of this class.
 * The static inject methods let other code set one field at a time.
 */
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

    public ExternalPointExchangeActivity_MembersInjector(Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<String> userIdProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
        this.localUserDataSourceProvider = localUserDataSourceProvider;
        this.userIdProvider = userIdProvider;
        this.fetchBuzzBoosterConfigProvider = fetchBuzzBoosterConfigProvider;
    }

    public static MembersInjector create(Provider<LocalUserDataSource> localUserDataSourceProvider, Provider<String> userIdProvider, Provider<FetchBuzzBoosterConfig> fetchBuzzBoosterConfigProvider) {
        return new ExternalPointExchangeActivity_MembersInjector(localUserDataSourceProvider, userIdProvider, fetchBuzzBoosterConfigProvider);
    }

    /**
     * Writes the field directly, so that field must be visible from this package.
     */
    public static void injectFetchBuzzBoosterConfig(ExternalPointExchangeActivity externalPointExchangeActivity, FetchBuzzBoosterConfig fetchBuzzBoosterConfig) {
        externalPointExchangeActivity.fetchBuzzBoosterConfig = fetchBuzzBoosterConfig;
    }

    @UserId
    public static void injectUserId(ExternalPointExchangeActivity externalPointExchangeActivity, String userId) {
        externalPointExchangeActivity.userId = userId;
    }

    /**
     * The Object overload casts the instance; passing any other type throws ClassCastException.
     */
    public void injectMembers(Object instance) {
        injectMembers((ExternalPointExchangeActivity) instance);
    }

    public void injectMembers(ExternalPointExchangeActivity externalPointExchangeActivity) {
        // Reuses the static injector from NotificationEntryActivity_MembersInjector, so that
        // method must accept this activity type for this call to compile.
        NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(externalPointExchangeActivity, this.localUserDataSourceProvider.get());
        injectUserId(externalPointExchangeActivity, this.userIdProvider.get());
        injectFetchBuzzBoosterConfig(externalPointExchangeActivity, this.fetchBuzzBoosterConfigProvider.get());
    }
}
