/*
 * Supplies ResolutionCollector instances to the injection graph. It keeps a Context provider, and
 * get() pulls a Context from it and hands it to newInstance.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolutionCollector_Factory implements Factory<ResolutionCollector> {
  private final Provider<Context> contextProvider;

  public ResolutionCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static ResolutionCollector_Factory create(Provider<Context> contextProvider) {
    return new ResolutionCollector_Factory(contextProvider);
  }

  public static ResolutionCollector newInstance(Context context) {
    return new ResolutionCollector(context);
  }

  @Override
  public ResolutionCollector get() {
    // No caching happens here: each get() asks the provider again and returns a new collector. The
    // static create and newInstance methods let callers build the factory or the collector
    // directly.
    return newInstance(contextProvider.get());
  }
}
