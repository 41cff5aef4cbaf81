/*
 * Supplies an AuthUseCase built by BuzzAdBenefitBaseModule's INSTANCE from a Retrofit, an Android
 * Context and a preferences-name string, each drawn from its own provider. Only the three
 * providers are stored, so every get() resolves all three again and calls the module anew. A null
 * module result makes checkNotNullFromProvides throw.
 */
package com.zenvitec.buzzad.benefit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.zenvitec.lib.auth.AuthUseCase;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> sharedPreferenceNameProvider;

  public BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<String> sharedPreferenceNameProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferenceNameProvider = sharedPreferenceNameProvider;
  }

  @Override
  public AuthUseCase get() {
    // Arguments resolve in order: Retrofit, then Context, then the name. A provider that throws
    // stops the later ones from being asked.
    return provideAuthUseCase(retrofitProvider.get(), contextProvider.get(), sharedPreferenceNameProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<String> sharedPreferenceNameProvider) {
    return new BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(retrofitProvider, contextProvider, sharedPreferenceNameProvider);
  }

  public static AuthUseCase provideAuthUseCase(Retrofit retrofit, Context context, String sharedPreferenceName) {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideAuthUseCase(retrofit, context, sharedPreferenceName));
  }
}
