/*
 * Supplies a BuzzFlex instance with five collaborators: an ad-fetch use case, a campaign event
 * dispatcher, an auth manager, and the click-resolve and impression-fire use cases. The providers
 * are captured once when the injector is created. Each injectMembers call then draws one value
 * from every provider and writes it into the matching field through the static helpers. The
 * helpers can also be called on their own, for example to set only the auth manager. No field is
 * written here before injectMembers or a helper runs.
 */
package com.zenvitec.buzzbenefit.flexad;

import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher;
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdFireImpressionUseCase;
import com.zenvitec.buzzbenefit.flexad.internal.FlexAdResolveClickUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzFlex_MembersInjector implements MembersInjector<BuzzFlex> {
  private final Provider<FetchAdUseCase> fetchAdUseCaseProvider;

  private final Provider<CampaignEventDispatcher> campaignEventDispatcherProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<FlexAdResolveClickUseCase> flexAdResolveClickUseCaseProvider;

  private final Provider<FlexAdFireImpressionUseCase> flexAdFireImpressionUseCaseProvider;

  /**
   * Keeps providers rather than values, so nothing is resolved until injection.
   */
  public BuzzFlex_MembersInjector(Provider<FetchAdUseCase> fetchAdUseCaseProvider,
      Provider<CampaignEventDispatcher> campaignEventDispatcherProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<FlexAdResolveClickUseCase> flexAdResolveClickUseCaseProvider,
      Provider<FlexAdFireImpressionUseCase> flexAdFireImpressionUseCaseProvider) {
    this.fetchAdUseCaseProvider = fetchAdUseCaseProvider;
    this.campaignEventDispatcherProvider = campaignEventDispatcherProvider;
    this.authManagerProvider = authManagerProvider;
    this.flexAdResolveClickUseCaseProvider = flexAdResolveClickUseCaseProvider;
    this.flexAdFireImpressionUseCaseProvider = flexAdFireImpressionUseCaseProvider;
  }

  public static MembersInjector<BuzzFlex> create(
      Provider<FetchAdUseCase> fetchAdUseCaseProvider,
      Provider<CampaignEventDispatcher> campaignEventDispatcherProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<FlexAdResolveClickUseCase> flexAdResolveClickUseCaseProvider,
      Provider<FlexAdFireImpressionUseCase> flexAdFireImpressionUseCaseProvider) {
    return new BuzzFlex_MembersInjector(fetchAdUseCaseProvider, campaignEventDispatcherProvider, authManagerProvider, flexAdResolveClickUseCaseProvider, flexAdFireImpressionUseCaseProvider);
  }

  @Override
  public void injectMembers(BuzzFlex instance) {
    injectFetchAdUseCase(instance, fetchAdUseCaseProvider.get());
    injectCampaignEventDispatcher(instance, campaignEventDispatcherProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectFlexAdResolveClickUseCase(instance, flexAdResolveClickUseCaseProvider.get());
    injectFlexAdFireImpressionUseCase(instance, flexAdFireImpressionUseCaseProvider.get());
  }

  /**
   * Direct field write with no null check; it needs the BuzzFlex field to be visible from this
   * package.
   */
  public static void injectFetchAdUseCase(BuzzFlex instance, FetchAdUseCase fetchAdUseCase) {
    instance.fetchAdUseCase = fetchAdUseCase;
  }

  public static void injectCampaignEventDispatcher(BuzzFlex instance,
      CampaignEventDispatcher campaignEventDispatcher) {
    instance.campaignEventDispatcher = campaignEventDispatcher;
  }

  public static void injectAuthManager(BuzzFlex instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  /**
   * Like the other helpers, this replaces whatever value the field held before.
   */
  public static void injectFlexAdResolveClickUseCase(BuzzFlex instance,
      FlexAdResolveClickUseCase flexAdResolveClickUseCase) {
    instance.flexAdResolveClickUseCase = flexAdResolveClickUseCase;
  }

  public static void injectFlexAdFireImpressionUseCase(BuzzFlex instance,
      FlexAdFireImpressionUseCase flexAdFireImpressionUseCase) {
    instance.flexAdFireImpressionUseCase = flexAdFireImpressionUseCase;
  }
}
