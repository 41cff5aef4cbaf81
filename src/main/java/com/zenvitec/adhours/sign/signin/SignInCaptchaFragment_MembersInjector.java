/*
 * Dagger members injector that fills SignInCaptchaFragment's inputMethodManager field.
 * injectMembers pulls a value from the stored provider and hands it to the static setter.
 */
package com.zenvitec.adhours.sign.signin;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInCaptchaFragment_MembersInjector implements MembersInjector<SignInCaptchaFragment> {
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public SignInCaptchaFragment_MembersInjector(
      Provider<InputMethodManager> inputMethodManagerProvider) {
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  public static MembersInjector<SignInCaptchaFragment> create(
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new SignInCaptchaFragment_MembersInjector(inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(SignInCaptchaFragment instance) {
    // The provider is queried on every call. Whether it returns a shared or a new instance depends
    // on how InputMethodManager is bound.
    injectInputMethodManager(instance, inputMethodManagerProvider.get());
  }

  /**
   * Static so that a caller already holding the value can assign the field directly, without going
   * through a provider.
   */
  public static void injectInputMethodManager(SignInCaptchaFragment instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
