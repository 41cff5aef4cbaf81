/*
 * Dagger members injector that fills the inputMethodManager field of SignUpSmsAuthFragment. Each
 * injectMembers call takes a value from the provider and passes it to the static setter, which
 * other code can also call directly.
 */
package com.zenvitec.adhours.sign.signup;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpSmsAuthFragment_MembersInjector implements MembersInjector<SignUpSmsAuthFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public SignUpSmsAuthFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<SignUpSmsAuthFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new SignUpSmsAuthFragment_MembersInjector(inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(SignUpSmsAuthFragment instance) {
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  public static void injectInputMethodManager(SignUpSmsAuthFragment instance,
      InputMethodManager inputMethodManager) {
    // Assigns the field directly, so the field must stay visible within this package. A null
    // argument is stored as it is.
    instance.inputMethodManager = inputMethodManager;
  }
}
