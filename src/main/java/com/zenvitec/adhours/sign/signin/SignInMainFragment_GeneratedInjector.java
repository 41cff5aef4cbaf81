/*
 * Entry point installed in the fragment component. The Hilt base class casts the component to this
 * interface and calls its one method to inject SignInMainFragment.
 */
package com.zenvitec.adhours.sign.signin;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInMainFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SignInMainFragment_GeneratedInjector {
  void injectSignInMainFragment(SignInMainFragment signInMainFragment);
}
