/*
 * Fills two fields of an existing CampaignActivity. injectMembers first sets the local-user data
 * source through NotificationEntryActivity_MembersInjector's static method, then sets the
 * view-model factory through this class's own static method. Both values come from providers
 * resolved at that point. The viewModelFactory field is assigned directly, so it must stay visible
 * to this package.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation.details;

import dagger.MembersInjector;
import com.zenvitec.booster.internal.feature.notification.presentation.NotificationEntryActivity_MembersInjector;
import com.zenvitec.booster.internal.feature.user.domain.LocalUserDataSource;

import javax.inject.Provider;

public final class CampaignActivity_MembersInjector implements MembersInjector<CampaignActivity> {
  private final Provider<LocalUserDataSource> localUserDataSourceProvider;

  private final Provider<CampaignViewModelFactory> viewModelFactoryProvider;

  public CampaignActivity_MembersInjector(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    this.localUserDataSourceProvider = localUserDataSourceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CampaignActivity> create(
      Provider<LocalUserDataSource> localUserDataSourceProvider,
      Provider<CampaignViewModelFactory> viewModelFactoryProvider) {
    return new CampaignActivity_MembersInjector(localUserDataSourceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CampaignActivity instance) {
    // The local-user source is set through the other injector's method rather than here, which
    // keeps that field's assignment in one place. It runs before the view-model factory is
    // assigned.
    NotificationEntryActivity_MembersInjector.injectLocalUserDataSource(instance, localUserDataSourceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CampaignActivity instance,
      CampaignViewModelFactory viewModelFactory) {
    // A direct field write. Code in the activity that reads viewModelFactory before injection sees
    // it unset.
    instance.viewModelFactory = viewModelFactory;
  }
}
