/*
 * Fills four package-visible fields of an already constructed AdsLoader for Dagger: context, app
 * id, auth manager and FetchAdUseCase. injectMembers asks each provider for a value in that order
 * and assigns it through one static inject method per field. The static methods can also be called
 * on their own to set a single field. The fields are assigned only when injectMembers or these
 * static methods run.
 */
package com.zenvitec.buzzad.benefit.core.ad;

import android.content.Context;

import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase;
import com.zenvitec.buzzad.benefit.core.auth.AuthManager;
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdsLoader_MembersInjector implements MembersInjector<AdsLoader> {
  private final Provider<Context> contextProvider;

  private final Provider<String> appIdProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<FetchAdUseCase> fetchAdUseCaseProvider;

  public AdsLoader_MembersInjector(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<AuthManager> authManagerProvider,
      Provider<FetchAdUseCase> fetchAdUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.appIdProvider = appIdProvider;
    this.authManagerProvider = authManagerProvider;
    this.fetchAdUseCaseProvider = fetchAdUseCaseProvider;
  }

  public static MembersInjector<AdsLoader> create(Provider<Context> contextProvider,
      Provider<String> appIdProvider, Provider<AuthManager> authManagerProvider,
      Provider<FetchAdUseCase> fetchAdUseCaseProvider) {
    return new AdsLoader_MembersInjector(contextProvider, appIdProvider, authManagerProvider, fetchAdUseCaseProvider);
  }

  @Override
  public void injectMembers(AdsLoader instance) {
    // Fields are written one after another with no rollback; if a provider throws, the fields
    // assigned before it stay set.
    injectContext(instance, contextProvider.get());
    injectAppId(instance, appIdProvider.get());
    injectAuthManager(instance, authManagerProvider.get());
    injectFetchAdUseCase(instance, fetchAdUseCaseProvider.get());
  }

  public static void injectContext(AdsLoader instance, Context context) {
    instance.context = context;
  }

  /**
   * The AppId qualifier marks that this string comes from the AppId binding rather than from any
   * String binding.
   */
  @AppId
  public static void injectAppId(AdsLoader instance, String appId) {
    instance.appId = appId;
  }

  public static void injectAuthManager(AdsLoader instance, AuthManager authManager) {
    instance.authManager = authManager;
  }

  public static void injectFetchAdUseCase(AdsLoader instance, FetchAdUseCase fetchAdUseCase) {
    instance.fetchAdUseCase = fetchAdUseCase;
  }
}
