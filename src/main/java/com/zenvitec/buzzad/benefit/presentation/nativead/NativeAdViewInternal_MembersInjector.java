package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import g9.a_2;

import javax.inject.Provider;

/**
 * Sets the navigator through setBuzzAdNavigator. Each injectMembers call reads a fresh value from
 * the provider.
 */
public final class NativeAdViewInternal_MembersInjector implements a_2<NativeAdViewInternal> {
  private final Provider<BuzzAdNavigator> navigatorProvider;

  public NativeAdViewInternal_MembersInjector(Provider<BuzzAdNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static a_2<NativeAdViewInternal> create(
      Provider<BuzzAdNavigator> navigatorProvider) {
    return new NativeAdViewInternal_MembersInjector(navigatorProvider);
  }

  /**
   * Static form lets callers inject a given navigator without a provider.
   */
  public static void injectSetBuzzAdNavigator(NativeAdViewInternal instance, BuzzAdNavigator navigator) {
    instance.setBuzzAdNavigator(navigator);
  }

  @Override
  public void injectMembers(NativeAdViewInternal instance) {
    injectSetBuzzAdNavigator(instance, navigatorProvider.get());
  }
}
