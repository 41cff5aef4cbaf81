/*
 * Hilt entry point installed in FragmentComponent. Hilt_SignUpSmsAuthFragment.inject casts its
 * component to this type and calls injectSignUpSmsAuthFragment once.
 */
package com.zenvitec.adhours.sign.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpSmsAuthFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpSmsAuthFragment_GeneratedInjector {
  void injectSignUpSmsAuthFragment(SignUpSmsAuthFragment signUpSmsAuthFragment);
}
