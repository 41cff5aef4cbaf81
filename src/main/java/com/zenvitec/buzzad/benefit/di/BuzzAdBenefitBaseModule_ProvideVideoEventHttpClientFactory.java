/*
 * Creates a VideoEventServiceApi from Retrofit. get() takes Retrofit from its provider, and the
 * static provideVideoEventHttpClient asks BuzzAdBenefitBaseModule.INSTANCE for the api and rejects
 * null.
 */
package com.zenvitec.buzzad.benefit.di;

import com.zenvitec.buzzad.benefit.core.video.data.source.remote.VideoEventServiceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory implements Factory {
  private final Provider<Retrofit> retrofitProvider;

  public BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoEventServiceApi get() {
    // Retrofit is looked up on every call, so nothing from an earlier get() is reused here.
    return provideVideoEventHttpClient(retrofitProvider.get());
  }

  public static BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new BuzzAdBenefitBaseModule_ProvideVideoEventHttpClientFactory(retrofitProvider);
  }

  /**
   * The factory adds no configuration of its own to the module's call.
   */
  public static VideoEventServiceApi provideVideoEventHttpClient(Retrofit retrofit) {
    // Preconditions.checkNotNullFromProvides throws NullPointerException when the module returns
    // null, so callers never see a null api.
    return Preconditions.checkNotNullFromProvides(BuzzAdBenefitBaseModule.INSTANCE.provideVideoEventHttpClient(retrofit));
  }
}
