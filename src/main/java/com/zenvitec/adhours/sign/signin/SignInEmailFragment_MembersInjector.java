/*
 * Dagger members injector that sets two fields on SignInEmailFragment, billiPreference and
 * inputMethodManager, each from its own provider. create and the constructor only store the
 * providers, and injectMembers reads them and calls the static setters.
 */
package com.zenvitec.adhours.sign.signin;

import android.view.inputmethod.InputMethodManager;

import com.zenvitec.adhours.common.preference.BilliPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInEmailFragment_MembersInjector implements MembersInjector<SignInEmailFragment> {
  private final Provider<BilliPreference> billiPreferenceProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public SignInEmailFragment_MembersInjector(Provider<BilliPreference> billiPreferenceProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.billiPreferenceProvider = billiPreferenceProvider;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<SignInEmailFragment> create(
      Provider<BilliPreference> billiPreferenceProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new SignInEmailFragment_MembersInjector(billiPreferenceProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(SignInEmailFragment instance) {
    // billiPreference is assigned before inputMethodManager, and each provider is queried once per
    // injection.
    injectBilliPreference(instance, billiPreferenceProvider.get());
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  /**
   * The static setters assign the package-visible fields directly, so they can also be called with
   * ready values and no provider.
   */
  public static void injectBilliPreference(SignInEmailFragment instance,
      BilliPreference billiPreference) {
    instance.billiPreference = billiPreference;
  }

  public static void injectInputMethodManager(SignInEmailFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
