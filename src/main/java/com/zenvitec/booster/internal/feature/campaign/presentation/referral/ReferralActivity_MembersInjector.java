/*
 * Fills the two injected fields of an existing ReferralActivity. injectMembers pulls one value
 * from each stored provider and writes it into the activity: the user data source through
 * NotificationEntryActivity_MembersInjector's setter, and the view model factory through this
 * class's own setter.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.referral;

import dagger.MembersInjector;

import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import javax.inject.Provider;

public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
    /**
     * The provider is held rather than a resolved value, so each injectMembers call asks it again.
     * Whether that yields a shared or a fresh object depends on how the provider is bound.
     */
    private final Provider<LocalUserDataSource> localUserDataSourceProvider;

    private final Provider<ReferralViewModelFactory> viewModelFactoryProvider;

    public ReferralActivity_MembersInjector(
            Provider<LocalUserDataSource> localUserDataSourceProvider,
            Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
        this.localUserDataSourceProvider = localUserDataSourceProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<ReferralActivity> create(
            Provider<LocalUserDataSource> localUserDataSourceProvider,
            Provider<ReferralViewModelFactory> viewModelFactoryProvider) {
        return new ReferralActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
    }

    public static void injectViewModelFactory(ReferralActivity instance,
            ReferralViewModelFactory viewModelFactory) {
        // This is a direct field write, so the field must be visible from this package. Callers
        // can use this setter alone to set just this field.
        instance.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(ReferralActivity instance) {
        NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
