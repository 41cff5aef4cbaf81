/*
 * Dagger factory that creates HTTPHeaderBuilder instances from a context provider and an SDK-name
 * provider. Each call to get() asks both providers again and returns a new builder, so every
 * injection gets its own header map rather than a shared one.
 */
package com.zenvitec.buzzcore.data.header.builder;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HTTPHeaderBuilder_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider sdkNameProvider;

  public HTTPHeaderBuilder_Factory(Provider<Context> contextProvider,
      Provider<String> sdkNameProvider) {
    this.contextProvider = contextProvider;
    this.sdkNameProvider = sdkNameProvider;
  }

  @Override
  public HTTPHeaderBuilder get() {
    return newInstance((Context) this.contextProvider.get(), (String) this.sdkNameProvider.get());
  }

  public static HTTPHeaderBuilder_Factory create(Provider<Context> contextProvider,
      Provider<String> sdkNameProvider) {
      return new HTTPHeaderBuilder_Factory(contextProvider, sdkNameProvider);
  }

  public static HTTPHeaderBuilder newInstance(Context context, String sdkName) {
      return new HTTPHeaderBuilder(context, sdkName);
  }
}
