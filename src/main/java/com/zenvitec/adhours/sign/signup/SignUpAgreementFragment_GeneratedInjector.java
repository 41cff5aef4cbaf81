/*
 * Hilt entry point installed in FragmentComponent. The component implements this interface, so
 * code holding the component can cast it to this type and call injectSignUpAgreementFragment to
 * fill the fragment's fields.
 */
package com.zenvitec.adhours.sign.signup;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignUpAgreementFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignUpAgreementFragment_GeneratedInjector {
  void injectSignUpAgreementFragment(SignUpAgreementFragment signUpAgreementFragment);
}
