/*
 * Dagger members injector that gives a NativeAdViewInternal its BuzzAdNavigator by calling the
 * instance's setter rather than writing a field.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead;

import com.zenvitec.buzzad.benefit.presentation.navigation.BuzzAdNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NativeAdViewInternal_MembersInjector implements MembersInjector<NativeAdViewInternal> {
  private final Provider<BuzzAdNavigator> navigatorProvider;

  public NativeAdViewInternal_MembersInjector(Provider<BuzzAdNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<NativeAdViewInternal> create(
      Provider<BuzzAdNavigator> navigatorProvider) {
    return new NativeAdViewInternal_MembersInjector(navigatorProvider);
  }

  public static void injectSetBuzzAdNavigator(NativeAdViewInternal instance, BuzzAdNavigator navigator) {
    instance.setBuzzAdNavigator(navigator);
  }

  @Override
  public void injectMembers(NativeAdViewInternal instance) {
    // Fetches a navigator from the provider on each injection and passes it through the static
    // helper, which callers can also use directly.
    injectSetBuzzAdNavigator(instance, navigatorProvider.get());
  }
}
