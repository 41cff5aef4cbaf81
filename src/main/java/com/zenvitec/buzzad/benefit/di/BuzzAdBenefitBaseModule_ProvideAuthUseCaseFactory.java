package com.zenvitec.buzzad.benefit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.zenvitec.lib.auth.AuthUseCase;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Calls the shared BuzzAdBenefitBaseModule.INSTANCE, so unlike the AuthModule factories no module
 * object is passed in.
 */
public final class BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Context> contextProvider;

  private final Provider<String> stringProvider;

  public BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(Provider<Retrofit> retrofitProvider,
      Provider<Context> contextProvider, Provider<String> stringProvider) {
    this.retrofitProvider = retrofitProvider;
    this.contextProvider = contextProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public AuthUseCase get() {
    // All three providers are resolved on every call, in argument order, and the String is
    // forwarded unchanged.
    return provideAuthUseCase(retrofitProvider.get(), contextProvider.get(), stringProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Context> contextProvider,
      Provider<String> stringProvider) {
    return new BuzzAdBenefitBaseModule_ProvideAuthUseCaseFactory(retrofitProvider, contextProvider, stringProvider);
  }

  public static AuthUseCase provideAuthUseCase(Retrofit retrofit, Context context, String string) {
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideAuthUseCase(retrofit, context, string));
  }
}
