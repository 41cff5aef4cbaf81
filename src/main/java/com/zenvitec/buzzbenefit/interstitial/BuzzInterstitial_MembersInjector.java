/*
 * Injects a BuzzAdNavigator into a BuzzInterstitial: injectMembers reads one navigator from the
 * held provider and passes it to the static helper, which hands it to the interstitial through a
 * setter rather than a direct field write.
 */
package com.zenvitec.buzzbenefit.interstitial;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuzzInterstitial_MembersInjector implements MembersInjector<BuzzInterstitial> {
  private final Provider<BuzzAdNavigator> buzzAdNavigatorProvider;

  public BuzzInterstitial_MembersInjector(Provider<BuzzAdNavigator> buzzAdNavigatorProvider) {
    this.buzzAdNavigatorProvider = buzzAdNavigatorProvider;
  }

  public static MembersInjector<BuzzInterstitial> create(
      Provider<BuzzAdNavigator> buzzAdNavigatorProvider) {
    return new BuzzInterstitial_MembersInjector(buzzAdNavigatorProvider);
  }

  @Override
  public void injectMembers(BuzzInterstitial instance) {
    injectSetBuzzAdNavigatorInternal$buzzad_benefit_base_release(instance, buzzAdNavigatorProvider.get());
  }

  public static void injectSetBuzzAdNavigatorInternal$buzzad_benefit_base_release(
      BuzzInterstitial instance, BuzzAdNavigator buzzAdNavigator) {
    // Goes through the setter, so any logic inside that setter runs during injection.
    instance.setBuzzAdNavigatorInternal$adhours_app(buzzAdNavigator);
  }
}
