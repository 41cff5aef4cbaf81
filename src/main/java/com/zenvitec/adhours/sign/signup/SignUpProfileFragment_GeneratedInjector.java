/*
 * Hilt entry point installed in FragmentComponent. The component implements this interface, so
 * code holding the component can cast it and call injectSignUpProfileFragment to fill the
 * fragment's fields.
 */
package com.zenvitec.adhours.sign.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpProfileFragment_GeneratedInjector {
  void injectSignUpProfileFragment(SignUpProfileFragment signUpProfileFragment);
}
