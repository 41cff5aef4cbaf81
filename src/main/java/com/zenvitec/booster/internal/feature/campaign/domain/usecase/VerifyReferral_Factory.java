/*
 * Builds VerifyReferral objects for the Dagger graph. get() resolves the stored ReferralService
 * provider and hands the service to newInstance, which runs the constructor. create merely
 * captures the provider.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import javax.inject.Provider;

public final class VerifyReferral_Factory implements Factory<VerifyReferral> {
  private final Provider<ReferralService> referralServiceProvider;

  public VerifyReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public VerifyReferral get() {
    // Each call pulls the service afresh and constructs a separate VerifyReferral.
    return newInstance(referralServiceProvider.get());
  }

  public static VerifyReferral_Factory create(
      Provider<ReferralService> referralServiceProvider) {
    return new VerifyReferral_Factory(referralServiceProvider);
  }

  public static VerifyReferral newInstance(ReferralService referralService) {
    return new VerifyReferral(referralService);
  }
}
