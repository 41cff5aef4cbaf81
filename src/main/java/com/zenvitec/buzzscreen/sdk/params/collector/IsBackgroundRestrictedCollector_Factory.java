/*
 * Dagger factory that builds IsBackgroundRestrictedCollector from an Android Context obtained from
 * a provider.
 */
package com.zenvitec.buzzscreen.sdk.params.collector;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsBackgroundRestrictedCollector_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public IsBackgroundRestrictedCollector_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static IsBackgroundRestrictedCollector_Factory create(Provider<Context> contextProvider) {
    return new IsBackgroundRestrictedCollector_Factory(contextProvider);
  }

  public static IsBackgroundRestrictedCollector newInstance(Context context) {
    return new IsBackgroundRestrictedCollector(context);
  }

  /**
   * The context is fetched anew on each call and a fresh collector is returned; nothing is stored
   * besides the provider.
   */
  @Override
  public IsBackgroundRestrictedCollector get() {
    return newInstance(contextProvider.get());
  }
}
