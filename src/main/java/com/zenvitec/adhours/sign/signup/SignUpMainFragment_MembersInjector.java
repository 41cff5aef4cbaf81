/*
 * Dagger members injector that fills the billiPreference field of SignUpMainFragment. Each
 * injectMembers call takes a value from the provider and passes it to the static setter, which
 * other code can also call directly.
 */
package com.zenvitec.adhours.sign.signup;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpMainFragment_MembersInjector implements MembersInjector<SignUpMainFragment> {
  private final Provider<BilliPreference> billiPreferenceProvider;

  public SignUpMainFragment_MembersInjector(
      Provider<BilliPreference> billiPreferenceProvider) {
    this.billiPreferenceProvider = billiPreferenceProvider;
  }

  public static MembersInjector<SignUpMainFragment> create(
      Provider<BilliPreference> billiPreferenceProvider) {
    return new SignUpMainFragment_MembersInjector(billiPreferenceProvider);
  }

  @Override
  public void injectMembers(SignUpMainFragment instance) {
    injectBilliPreference(instance, billiPreferenceProvider.get());
  }

  public static void injectBilliPreference(SignUpMainFragment instance,
      BilliPreference billiPreference) {
    // Assigns the field directly, so the field must stay visible within this package. A null
    // argument is stored as it is.
    instance.billiPreference = billiPreference;
  }
}
