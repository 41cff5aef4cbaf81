/*
 * Builds AuthorizeReferral objects on demand for the Dagger graph. get() takes a ReferralService
 * from the stored provider and passes it to newInstance, which runs the constructor. create only
 * wraps a provider, so nothing is resolved until get() is called.
 */
package com.zenvitec.booster.internal.feature.campaign.domain.usecase;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.feature.campaign.domain.service.ReferralService;

import javax.inject.Provider;

public final class AuthorizeReferral_Factory implements Factory<AuthorizeReferral> {
  private final Provider<ReferralService> referralServiceProvider;

  public AuthorizeReferral_Factory(Provider<ReferralService> referralServiceProvider) {
    this.referralServiceProvider = referralServiceProvider;
  }

  @Override
  public AuthorizeReferral get() {
    // The provider is asked again on every call, so each result is a new AuthorizeReferral.
    return newInstance(referralServiceProvider.get());
  }

  public static AuthorizeReferral_Factory create(
      Provider<ReferralService> referralServiceProvider) {
    return new AuthorizeReferral_Factory(referralServiceProvider);
  }

  public static AuthorizeReferral newInstance(ReferralService referralService) {
    return new AuthorizeReferral(referralService);
  }
}
