/*
 * Entry point in the fragment component. The Hilt base class casts the component to this interface
 * and calls its single method to inject SignInEmailFragment's members.
 */
package com.zenvitec.adhours.sign.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInEmailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInEmailFragment_GeneratedInjector {
  void injectSignInEmailFragment(SignInEmailFragment signInEmailFragment);
}
