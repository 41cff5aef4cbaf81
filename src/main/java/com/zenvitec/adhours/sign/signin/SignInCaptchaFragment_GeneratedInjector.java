/*
 * Entry point installed in the fragment component. The Hilt base class casts the component to this
 * interface and calls its one method to inject SignInCaptchaFragment.
 */
package com.zenvitec.adhours.sign.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInCaptchaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInCaptchaFragment_GeneratedInjector {
  void injectSignInCaptchaFragment(SignInCaptchaFragment signInCaptchaFragment);
}
