/*
 * Builds an OkHttp Interceptor by handing a Context and a HeaderBuilder to
 * NetworkModule.Companion.providesHeaderInterceptor. On every call, get reads the Context provider
 * first and then the HeaderBuilder provider. The returned interceptor is checked for null. Which
 * HeaderBuilder arrives is decided by the provider given to create, for example one backed by
 * NetworkModule_Companion_ProvideHeaderBuilderFactory.
 */
package com.zenvitec.booster.internal.library.network.di;

import okhttp3.Interceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.zenvitec.booster.internal.library.network.HeaderBuilder;

import javax.inject.Provider;

public final class NetworkModule_Companion_ProvidesHeaderInterceptorFactory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<HeaderBuilder> headerBuilderProvider;

  public NetworkModule_Companion_ProvidesHeaderInterceptorFactory(Provider<Context> contextProvider,
      Provider<HeaderBuilder> headerBuilderProvider) {
    this.contextProvider = contextProvider;
    this.headerBuilderProvider = headerBuilderProvider;
  }

  @Override
  public Interceptor get() {
    return providesHeaderInterceptor(contextProvider.get(), headerBuilderProvider.get());
  }

  public static NetworkModule_Companion_ProvidesHeaderInterceptorFactory create(
      Provider<Context> contextProvider, Provider<HeaderBuilder> headerBuilderProvider) {
    return new NetworkModule_Companion_ProvidesHeaderInterceptorFactory(contextProvider, headerBuilderProvider);
  }

  public static Interceptor providesHeaderInterceptor(Context context, HeaderBuilder headerBuilder) {
    // A null from the module throws NullPointerException here rather than reaching OkHttp.
    return Preconditions.checkNotNullFromProvides(NetworkModule.Companion.providesHeaderInterceptor(context, headerBuilder));
  }
}
