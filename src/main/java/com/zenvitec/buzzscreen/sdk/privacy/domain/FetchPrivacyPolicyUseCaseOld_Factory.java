/*
 * Dagger factory for FetchPrivacyPolicyUseCaseOld. create wraps a Context provider, and each get()
 * asks that provider for a Context and builds the use case through newInstance.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchPrivacyPolicyUseCaseOld_Factory implements Factory {
  private final Provider<Context> contextProvider;

  public FetchPrivacyPolicyUseCaseOld_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FetchPrivacyPolicyUseCaseOld get() {
    // Nothing is cached, so every call yields a fresh instance.
    return newInstance(contextProvider.get());
  }

  public static FetchPrivacyPolicyUseCaseOld_Factory create(Provider<Context> contextProvider) {
    return new FetchPrivacyPolicyUseCaseOld_Factory(contextProvider);
  }

  public static FetchPrivacyPolicyUseCaseOld newInstance(Context context) {
    return new FetchPrivacyPolicyUseCaseOld(context);
  }
}
