/*
 * Builds PrivacyPolicyManager objects for Dagger: each get call pulls a PrivacyPolicyGrantUseCase
 * from the held provider and hands it to the constructor through newInstance.
 */
package com.zenvitec.buzzbenefit;

import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyPolicyManager_Factory implements Factory<PrivacyPolicyManager> {
  private final Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider;

  public PrivacyPolicyManager_Factory(
      Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider) {
    this.privacyPolicyGrantUseCaseProvider = privacyPolicyGrantUseCaseProvider;
  }

  @Override
  public PrivacyPolicyManager get() {
    return newInstance(privacyPolicyGrantUseCaseProvider.get());
  }

  public static PrivacyPolicyManager_Factory create(
      Provider<PrivacyPolicyGrantUseCase> privacyPolicyGrantUseCaseProvider) {
    return new PrivacyPolicyManager_Factory(privacyPolicyGrantUseCaseProvider);
  }

  /**
   * Static, so code that already holds a use case can build the manager directly without going
   * through a provider.
   */
  public static PrivacyPolicyManager newInstance(
      PrivacyPolicyGrantUseCase privacyPolicyGrantUseCase) {
    return new PrivacyPolicyManager(privacyPolicyGrantUseCase);
  }
}
