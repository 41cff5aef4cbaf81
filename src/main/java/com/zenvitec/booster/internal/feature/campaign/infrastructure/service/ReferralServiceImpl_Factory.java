/*
 * Produces ReferralServiceImpl objects for the Dagger graph. A BuzzBoosterApi provider is held and
 * resolved in get(), and the client goes through newInstance into the constructor.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.service;

import dagger.internal.Factory;
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi;

import javax.inject.Provider;

public final class ReferralServiceImpl_Factory implements Factory<ReferralServiceImpl> {
  private final Provider<BuzzBoosterApi> buzzBoosterApiProvider;

  public ReferralServiceImpl_Factory(Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    this.buzzBoosterApiProvider = buzzBoosterApiProvider;
  }

  @Override
  public ReferralServiceImpl get() {
    // A new service is built per call. This is what referral use cases like AuthorizeReferral
    // would receive if bound to it.
    return newInstance(buzzBoosterApiProvider.get());
  }

  public static ReferralServiceImpl_Factory create(
      Provider<BuzzBoosterApi> buzzBoosterApiProvider) {
    return new ReferralServiceImpl_Factory(buzzBoosterApiProvider);
  }

  public static ReferralServiceImpl newInstance(BuzzBoosterApi buzzBoosterApi) {
    return new ReferralServiceImpl(buzzBoosterApi);
  }
}
