/*
 * Builds FetchAdUseCase objects from six injected providers covering ads, auth, creative
 * supplements, the families-policy check, flex ads and feature flags. The constructor or create()
 * only stores the providers. Each get() then pulls one value from every provider and passes them
 * to newInstance(), which calls the FetchAdUseCase constructor. newInstance() can also be called
 * directly with ready-made dependencies, skipping the providers entirely. The stored fields never
 * change after construction, so get() may be called any number of times.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase;

import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository;
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzad.benefit.core.flexad.domain.repository.FlexAdRepository;
import com.zenvitec.buzzad.benefit.policy.IsRestrictedByFamiliesPolicyUseCase;
import com.zenvitec.featureflag.FeatureFlags;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchAdUseCase_Factory implements Factory {
  /**
   * Providers are kept instead of resolved values, so every get() asks them again; whether a
   * provider hands back a shared or a fresh object is decided by that provider, not here.
   */
  private final Provider<AdRepository> adRepositoryProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<CreativeSupplementService> creativeSupplementServiceProvider;

  private final Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider;

  private final Provider<FlexAdRepository> flexAdRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  /**
   * Stores the providers exactly as given, with no null check; a null provider only fails, with a
   * NullPointerException, when get() later calls it.
   */
  public FetchAdUseCase_Factory(Provider<AdRepository> adRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<CreativeSupplementService> creativeSupplementServiceProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider,
      Provider<FlexAdRepository> flexAdRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.adRepositoryProvider = adRepositoryProvider;
    this.authManagerProvider = authManagerProvider;
    this.creativeSupplementServiceProvider = creativeSupplementServiceProvider;
    this.isRestrictedByFamiliesPolicyUseCaseProvider = isRestrictedByFamiliesPolicyUseCaseProvider;
    this.flexAdRepositoryProvider = flexAdRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  /**
   * Static counterpart of the constructor with the same parameter order; every call makes a new
   * factory, nothing is cached.
   */
  public static FetchAdUseCase_Factory create(Provider<AdRepository> adRepositoryProvider,
      Provider<AuthManager> authManagerProvider,
      Provider<CreativeSupplementService> creativeSupplementServiceProvider,
      Provider<IsRestrictedByFamiliesPolicyUseCase> isRestrictedByFamiliesPolicyUseCaseProvider,
      Provider<FlexAdRepository> flexAdRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new FetchAdUseCase_Factory(adRepositoryProvider, authManagerProvider, creativeSupplementServiceProvider, isRestrictedByFamiliesPolicyUseCaseProvider, flexAdRepositoryProvider, featureFlagsProvider);
  }

  public static FetchAdUseCase newInstance(AdRepository adRepository, AuthManager authManager,
      CreativeSupplementService creativeSupplementService,
      IsRestrictedByFamiliesPolicyUseCase isRestrictedByFamiliesPolicyUseCase,
      FlexAdRepository flexAdRepository, FeatureFlags featureFlags) {
    // Uses new, so each call yields a distinct FetchAdUseCase even when the same six dependencies
    // are passed twice.
    return new FetchAdUseCase(adRepository, authManager, creativeSupplementService, isRestrictedByFamiliesPolicyUseCase, flexAdRepository, featureFlags);
  }

  @Override
  public FetchAdUseCase get() {
    // Java evaluates arguments left to right, so the providers are queried from
    // adRepositoryProvider through featureFlagsProvider; if one throws, the later ones are never
    // asked and no use case is built.
    return newInstance(adRepositoryProvider.get(), authManagerProvider.get(), creativeSupplementServiceProvider.get(), isRestrictedByFamiliesPolicyUseCaseProvider.get(), flexAdRepositoryProvider.get(), featureFlagsProvider.get());
  }
}
